/*
 * Onboarding question screen with six answer rows, each with a check icon. selectAnswer resets
 * every icon and row background, marks the chosen icon green and records that some answer was
 * given; the chosen index itself lives only in the views. The continue button refuses to proceed
 * until an answer exists. It then opens the next screen through AdManager according to the remote
 * onboardingStep setting. The activity registers itself with ActivityStack on creation.
 */
package com.belbenor.Activity.InfoOfUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.MainActivity;
import com.belbenor.R;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import util.ActivityStack;

public class UserLookingForActivity extends BaseActivity {


    public ImageView answerIcon1, answerIcon2, answerIcon3, answerIcon4, answerIcon5, answerIcon6;
    public LinearLayout answerOption1, answerOption2, answerOption3, answerOption4, answerOption5, answerOption6;
    /**
     * Starts false and becomes true on the first selection; nothing in this class sets it back to
     * false.
     */
    public boolean answered = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_looking_for);
        AdManager.showAdInLayout(false, this);

        ActivityStack.register(this);

        answerIcon1 = findViewById(R.id.check1);
        answerIcon2 = findViewById(R.id.check2);
        answerIcon3 = findViewById(R.id.check3);
        answerIcon4 = findViewById(R.id.check4);
        answerIcon5 = findViewById(R.id.check5);
        answerIcon6 = findViewById(R.id.check6);

        answerOption1 = findViewById(R.id.answer1);
        answerOption2 = findViewById(R.id.answer2);
        answerOption3 = findViewById(R.id.answer3);
        answerOption4 = findViewById(R.id.answer4);
        answerOption5 = findViewById(R.id.answer5);
        answerOption6 = findViewById(R.id.answer6);
    }

    /**
     * Expects 1 to 6; any other number still sets answered and clears every mark without marking
     * one. Every row background is reset to the stroke drawable, and the chosen row keeps it too,
     * so only the icon shows the choice.
     */
    public final void selectAnswer(int answerId) {
        answered = true;

        answerIcon1.setImageResource(R.drawable.check_gry);
        answerIcon2.setImageResource(R.drawable.check_gry);
        answerIcon3.setImageResource(R.drawable.check_gry);
        answerIcon4.setImageResource(R.drawable.check_gry);
        answerIcon5.setImageResource(R.drawable.check_gry);
        answerIcon6.setImageResource(R.drawable.check_gry);

        answerOption1.setBackground(getResources().getDrawable(R.drawable.bg_user_name_stroke));
        answerOption2.setBackground(getResources().getDrawable(R.drawable.bg_user_name_stroke));
        answerOption3.setBackground(getResources().getDrawable(R.drawable.bg_user_name_stroke));
        answerOption4.setBackground(getResources().getDrawable(R.drawable.bg_user_name_stroke));
        answerOption5.setBackground(getResources().getDrawable(R.drawable.bg_user_name_stroke));
        answerOption6.setBackground(getResources().getDrawable(R.drawable.bg_user_name_stroke));

        if (answerId == 1) answerIcon1.setImageResource(R.drawable.check_grn);
        else if (answerId == 2) answerIcon2.setImageResource(R.drawable.check_grn);
        else if (answerId == 3) answerIcon3.setImageResource(R.drawable.check_grn);
        else if (answerId == 4) answerIcon4.setImageResource(R.drawable.check_grn);
        else if (answerId == 5) answerIcon5.setImageResource(R.drawable.check_grn);
        else if (answerId == 6) answerIcon6.setImageResource(R.drawable.check_grn);
    }

    /**
     * Click handler for the six answers, the back row and the continue button; other ids are
     * ignored.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.answer1:
                selectAnswer(1);
                break;

            case R.id.answer2:
                selectAnswer(2);
                break;

            case R.id.answer3:
                selectAnswer(3);
                break;

            case R.id.answer4:
                selectAnswer(4);
                break;

            case R.id.answer5:
                selectAnswer(5);
                break;

            case R.id.answer6:
                selectAnswer(6);
                break;

            case R.id.back_layout:
                getOnBackPressedDispatcher().onBackPressed();
                break;

            case R.id.agree_txt:

                // With an answer given, onboardingStep 2 or null leads to MainActivity and any
                // other value to UserSelectAgeRangActivity, so 0 or 1 opens the age range screen.
                // Without an answer, a short toast asks for a choice and the screen stays.
                if (answered)
                    AdManager.showAdAndStartIntent(UserLookingForActivity.this,
                            AdsConfig.getConfig().onboardingStep != null && AdsConfig.getConfig().onboardingStep != 2 ? new Intent(UserLookingForActivity.this, UserSelectAgeRangActivity.class) : new Intent(UserLookingForActivity.this, MainActivity.class), false);
                else
                    Toast.makeText(UserLookingForActivity.this, "Please select any answer", Toast.LENGTH_SHORT).show();


                break;
        }
    }
}
