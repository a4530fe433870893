/*
 * Shows the title and subtitle for variant "from" (1..8) chosen by the first screen. It registers
 * two result launchers for permission requests and wires the back image and the main button to
 * click listeners. The static showCancelDialog builds a cancelable notice dialog with a
 * transparent window background, and its OK button gets AdvOfCallSecondDialogOkClick.
 */
package com.belbenor.Activity.AdvOfCall;

import callbacks.ResultContract;

import callback.ResultCallback;

import dialog.CancelDialog;

import app.call.report.MultiTypeDispatcher;

import app.quatetor.click.AdvOfCallSecondDialogOkClick;
import app.quatetor.click.AdvOfCallSecondClick;
import app.quatetor.click.AdvOfCallSecondPermissionClick;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import result.ResultLauncher;

import ads.manager.AdManager;

import util.ActivityStack;

public class AdvOfCallSecondActivity extends BaseActivity {
    public TextView titleText;
    public TextView subtitleText;

    /**
     * Both launchers stay null until onCreate assigns them, so code that launches them must run
     * after onCreate.
     */
    public ResultLauncher multiPermissionLauncher;
    public ResultLauncher bluetoothPermissionLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adv_of_call_second);
        AdManager.showAdInLayout(false, this);

        ActivityStack.register(this);

        titleText = findViewById(R.id.adv_video_of_call_title_text);
        subtitleText = findViewById(R.id.adv_video_of_call_content_text);
        // The default of 1 matches the first screen. Case 9 has no branch here, so a 9 would keep
        // the layout's own text, though startSecondActivity never produces it.
        int from = getIntent().getIntExtra("from", 1);
        switch (from) {
            case 1:
                titleText.setText(R.string.adv_test_title);
                subtitleText.setText(R.string.adv_test_content);
                break;
            case 2:
                subtitleText.setText(R.string.professional_physician_2_content);
                titleText.setText(R.string.professional_physician_2_title);
                break;
            case 3:
                subtitleText.setText(R.string.professional_physician_3_content);
                titleText.setText(R.string.professional_physician_3_title);
                break;
            case 4:
                subtitleText.setText(R.string.professional_physician_4_content);
                titleText.setText(R.string.professional_physician_4_title);
                break;
            case 5:
                subtitleText.setText(R.string.professional_physician_5_content);
                titleText.setText(R.string.professional_physician_5_title);
                break;
            case 6:
                subtitleText.setText(R.string.professional_physician_6_content);
                titleText.setText(R.string.professional_physician_6_title);
                break;
            case 7:
                subtitleText.setText(R.string.professional_physician_7_content);
                titleText.setText(R.string.professional_physician_7_title);
                break;
            case 8:
                subtitleText.setText(R.string.professional_physician_8_content);
                titleText.setText(R.string.professional_physician_8_title);
                break;
            default:
                break;
        }

        // Registration happens in onCreate because the activity result API only accepts
        // registrations made before the activity is started. The same ResultCallback and
        // MultiTypeDispatcher classes appear in UserSelectRoomActivity with arguments 18 and 0
        // instead of 20 and 2.
        bluetoothPermissionLauncher = registerForActivityResult(new ResultContract(2), new ResultCallback(20, this));
        multiPermissionLauncher = registerForActivityResult(new ResultContract(1), new MultiTypeDispatcher(2, this));

        findViewById(R.id.adv_video_call_back_img).setOnClickListener(new AdvOfCallSecondClick(this));

        findViewById(R.id.adv_video_of_call_second_btn_img).setOnClickListener(new AdvOfCallSecondPermissionClick(this));
    }

    /**
     * Static, so the activity is passed in explicitly and becomes both the dialog's context and
     * the OK listener's target.
     */
    public static void showCancelDialog(AdvOfCallSecondActivity advOfCallSecondActivity) {
        CancelDialog cancelDialog = new CancelDialog(advOfCallSecondActivity);
        cancelDialog.setContentView(R.layout.dialog_user);
        Window dialogWindow = cancelDialog.getWindow();
        // A transparent window background leaves only the dialog_user layout's own drawing
        // visible.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A cancelable dialog can be dismissed with the back key without the OK listener running.
        cancelDialog.setCancelable(true);
        ((TextView) cancelDialog.findViewById(R.id.adv_msg_dialog_btn)).setOnClickListener(new AdvOfCallSecondDialogOkClick(advOfCallSecondActivity, cancelDialog));
        cancelDialog.show();
    }
}
