/*
 * Shows one of nine variants of an offer screen, picked by the integer "from" extra, which sets
 * the title, subtitle and two images. Both images get click listeners built with the same "from"
 * value, and the back image gets its own listener. startSecondActivity turns "from" and a
 * start/decline flag into the next "from" value. It then hands an intent for
 * AdvOfCallSecondActivity to AdManager rather than starting it directly. The activity registers
 * itself with ActivityStack during onCreate, before any view is looked up.
 */
package com.belbenor.Activity.AdvOfCall;

import app.quatetor.click.AdvOfCallFirstClickOff;
import app.quatetor.click.AdvOfCallFirstClickOn;
import app.quatetor.click.AdvOfCallFirstActionClick;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import ads.manager.AdManager;

import util.ActivityStack;

public class AdvOfCallFirstActivity extends BaseActivity {
    public TextView titleText;
    public TextView subtitleText;
    public ImageView firstImage;
    public ImageView secondImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_of_call_first);
        AdManager.showAdInLayout(false, this);
        AdManager.showRatePrompt(this);

        ActivityStack.register(this);

        titleText = findViewById(R.id.adv_video_of_call_title_text);
        subtitleText = findViewById(R.id.adv_video_of_call_content_text);
        firstImage = findViewById(R.id.adv_video_of_call_first_small_img);
        secondImage = findViewById(R.id.adv_video_of_call_first_btn_img);
        // A missing extra reads as 1. Any value outside 1..9 reaches the empty default branch,
        // which keeps whatever text and images the layout itself declares.
        int from = getIntent().getIntExtra("from", 1);
        switch (from) {
            case 1:
                titleText.setText(R.string.adv_test_title);
                subtitleText.setText(R.string.adv_test_content);
                firstImage.setImageResource(R.drawable.free_trial_mode_title_img);
                secondImage.setImageResource(R.drawable.free_trial_mode_start_img);
                break;
            // From case 2 on, the subtitle is set before the title. This order has no effect,
            // because the two calls touch separate views.
            case 2:
                subtitleText.setText(R.string.professional_physician_2_content);
                titleText.setText(R.string.professional_physician_2_title);
                firstImage.setImageResource(R.drawable.doctor_first_img);
                secondImage.setImageResource(R.drawable.apply_img);
                break;
            case 3:
                subtitleText.setText(R.string.professional_physician_3_content);
                titleText.setText(R.string.professional_physician_3_title);
                firstImage.setImageResource(R.drawable.doctor_3_title_img);
                secondImage.setImageResource(R.drawable.doctor_3_btn_img);
                break;
            case 4:
                subtitleText.setText(R.string.professional_physician_4_content);
                titleText.setText(R.string.professional_physician_4_title);
                firstImage.setImageResource(R.drawable.dod_first_img);
                secondImage.setImageResource(R.drawable.free_trial_mode_start_img);
                break;
            case 5:
                subtitleText.setText(R.string.professional_physician_5_content);
                titleText.setText(R.string.professional_physician_5_title);
                firstImage.setImageResource(R.drawable.free_trial_mode_start_img);
                secondImage.setImageResource(R.drawable.dod_first_img);
                break;
            case 6:
                subtitleText.setText(R.string.professional_physician_6_content);
                titleText.setText(R.string.professional_physician_6_title);
                firstImage.setImageResource(R.drawable.doctor_3_title_img);
                secondImage.setImageResource(R.drawable.dot_4_title_img);
                break;
            case 7:
                subtitleText.setText(R.string.professional_physician_7_content);
                titleText.setText(R.string.professional_physician_7_title);
                firstImage.setImageResource(R.drawable.doctor_first_img);
                secondImage.setImageResource(R.drawable.apply_img);
                break;
            case 8:
                subtitleText.setText(R.string.professional_physician_8_content);
                titleText.setText(R.string.professional_physician_8_title);
                firstImage.setImageResource(R.drawable.doctor_3_btn_img);
                secondImage.setImageResource(R.drawable.doctor_first_img);
                break;
            case 9:
                subtitleText.setText(R.string.professional_physician_9_content);
                titleText.setText(R.string.professional_physician_9_title);
                firstImage.setImageResource(R.drawable.dot_4_title_img);
                secondImage.setImageResource(R.drawable.doctor_first_img);
                break;
            default:
                break;
        }
        // The listeners get the raw "from" value, not the image that was shown. A "from" outside
        // 1..9 still gets working listeners over the layout's default images.
        firstImage.setOnClickListener(new AdvOfCallFirstClickOff(this, from));

        secondImage.setOnClickListener(new AdvOfCallFirstClickOn(this, from));

        // 返回按钮
        findViewById(R.id.adv_video_call_back_img).setOnClickListener(new AdvOfCallFirstActionClick(this));
    }

    /**
     * Maps the current variant and the choice to the next variant through a fixed table. For
     * example, from 3 gives 4 when isStart is true and 1 when it is false. Every result lies in
     * 1..8, which the second screen's switch fully covers. A "from" outside 1..9 matches no case
     * and keeps nextFrom at 1.
     */
    public static void startSecondActivity(AdvOfCallFirstActivity advOfCallFirstActivity, int from, boolean isStart) {
        int nextFrom = 1;
        switch (from) {
            case 1:
                nextFrom = isStart ? 7 : 8;
                break;
            case 2:
                nextFrom = isStart ? 5 : 6;
                break;
            case 3:
                nextFrom = isStart ? 4 : 1;
                break;
            case 4:
                nextFrom = isStart ? 7 : 2;
                break;
            case 5:
                nextFrom = isStart ? 2 : 7;
                break;
            case 6:
                nextFrom = isStart ? 3 : 1;
                break;
            case 7:
                nextFrom = isStart ? 5 : 3;
                break;
            case 8:
                nextFrom = isStart ? 6 : 4;
                break;
            case 9:
                nextFrom = isStart ? 6 : 3;
                break;
        }
        // The next screen reads only the "from" extra, so nextFrom is the only state carried
        // forward.
        Intent intent = new Intent(advOfCallFirstActivity, AdvOfCallSecondActivity.class);
        intent.putExtra("from", nextFrom);
        // The intent goes to AdManager.showAdAndStartIntent instead of startActivity, so the
        // launch follows AdManager's path.
        AdManager.showAdAndStartIntent(advOfCallFirstActivity, intent, false);
    }
}
