/*
 * Runs the after-call screen. It shows the last call's duration, keeps the call-again button
 * disabled behind a countdown, and hands the home, settings, back, report, block and child-report
 * actions to listener objects that each receive this activity. The static helpers selectReason and
 * selectFallbackReason work on the report dialogs: each resets one group of six radio icons,
 * checks the chosen icon and stores the reason. reportCall and blockCaller post the device's
 * ANDROID_ID, channelName and a reason to AppConstants.apiUrl. onCreate assigns none of the option
 * views or otherIssueInput, so they must be assigned before any helper that touches them runs.
 */
package com.belbenor.Activity;

import callbacks.DelayedInitRunnable;

import config.AppConstants;

import app.call.report.BlockUserDialogListener;
import app.call.report.CallCountdownTimer;
import app.call.report.AgainCallBackListener;
import app.call.report.FinishAllActivitiesListener;
import app.call.report.ReportChildInteractionListener;
import app.call.report.ReportResponseHandler;
import app.call.report.ReportUserDialogListener;
import app.call.report.CallAgainClickListener;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbenor.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import ads.manager.AdManager;

import util.ActivityStack;

public class AgainCallActivity extends BaseActivity {

    /**
     * Points at the most recently created screen. It is set in onCreate and never cleared in this
     * class.
     */
    public static AgainCallActivity instance;

    public EditText otherIssueInput;
    public TextView childOptionOneText, childOptionTwoText, childOptionThreeText, childOptionFourText, childOptionFiveText, childOptionSixText;
    public ImageView childOptionOneIcon, childOptionTwoIcon, childOptionThreeIcon, childOptionFourIcon, childOptionFiveIcon, childOptionSixIcon;
    public LinearLayout childOptionOneLayout, childOptionTwoLayout, childOptionThreeLayout, childOptionFourLayout, childOptionFiveLayout, childOptionSixLayout;

    public TextView spamSubmitButton, blockSubmitButton;
    public TextView spamOptionOneText;
    public TextView spamOptionTwoText;
    public TextView spamOptionThreeText;
    public TextView spamOptionFourText;
    public TextView spamOptionFiveText;
    public TextView spamOptionSixText;

    public ImageView spamOptionOneIcon;
    public ImageView spamOptionTwoIcon;
    public ImageView spamOptionThreeIcon;
    public ImageView spamOptionFourIcon;
    public ImageView spamOptionFiveIcon;
    public ImageView spamOptionSixIcon;

    public LinearLayout spamOptionOneLayout;
    public LinearLayout spamOptionTwoLayout;
    public LinearLayout spamOptionThreeLayout;
    public LinearLayout spamOptionFourLayout;
    public LinearLayout spamOptionFiveLayout;
    public LinearLayout spamOptionSixLayout;

    public CountDownTimer countDownTimer;
    /**
     * The starting number shown in the button label, so the first label reads "Call again (4)".
     */
    public int countdownSeconds = 4;
    public TextView callAgainButton;
    public TextView countdownLabel, titleText;
    /**
     * Read from the "callType" intent extra and defaults to 0. Only the value 1 makes onCreate
     * read channelName.
     */
    public int callType = 0;

    /**
     * Stays "" unless callType is 1. In that case it takes the "channelName" extra, which is null
     * if the intent lacks that extra, and it is sent as the channel parameter in both server
     * requests.
     */
    public String channelName = "";

    public boolean isSpamReported = false;
    public boolean isBlocked = false;
    public boolean isReported = false;
    /**
     * The default reason, kept until selectReason or selectFallbackReason overwrites it.
     */
    public String reportReason = "Spam:Ads,Bot";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_again_call);

        AdManager.showAdInLayout(false, this);

        instance = this;
        // MainActivity.onResume reads this flag, clears it and shows an image dialog, so returning
        // home from this screen triggers that dialog once.
        ActivityStack.returnedFromCall = true;

        AdManager.showRatePrompt ( AgainCallActivity.this);

        callType = getIntent().getIntExtra("callType", 0);

        if (callType == 1) {
            channelName = getIntent().getStringExtra("channelName");
        }

        // The banner is hidden unless keepCallBanner is set. When it is set, the banner stays and
        // the flag is cleared, so it affects only this one screen.
        if (!ActivityStack.keepCallBanner)
            findViewById(R.id.again_banner_card_view).setVisibility(View.GONE); // hide banner
        else
            ActivityStack.keepCallBanner = false;

        callAgainButton = findViewById(R.id.call_again_button);
        TextView durationText = findViewById(R.id.call_duration_text);

        // Shows the shared duration and then resets it to "00:00", so a later screen reached
        // without a new call reads zero.
        durationText.setText("Call Duration : " + AppConstants.callDuration);
        AppConstants.callDuration = "00:00";

        // The button starts disabled with the countdown number in its label, and nothing in
        // onCreate enables it again.
        callAgainButton.setEnabled(false);
        callAgainButton.setText("Call again ("+countdownSeconds+")");

        // CountDownTimer.start returns the timer itself, so the field holds the same running
        // CallCountdownTimer.
        countDownTimer = new CallCountdownTimer( AgainCallActivity.this).start();

        callAgainButton.setOnClickListener(new CallAgainClickListener(AgainCallActivity.this));

        findViewById(R.id.again_home_button).setOnClickListener(new FinishAllActivitiesListener(AgainCallActivity.this));

        findViewById(R.id.setting_option_btn).setOnClickListener(new AgainCallBackListener(AgainCallActivity.this));

        // Back presses go to DelayedInitRunnable with code 1. The settings, main and searching
        // screens use the same class with codes 2, 3 and 5.
        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable( 1, AgainCallActivity.this));

        findViewById(R.id.report_user_button).setOnClickListener(new ReportUserDialogListener(AgainCallActivity.this));
        findViewById(R.id.block_user_button).setOnClickListener(new BlockUserDialogListener(AgainCallActivity.this));
        findViewById(R.id.report_for_child_txt).setOnClickListener(new ReportChildInteractionListener(AgainCallActivity.this));

    }

    /**
     * Resets all six spam icons to the unchecked radio and then checks only the given icon, which
     * gives single-choice behaviour. It also hides otherIssueInput and records the reason.
     */
    public static void selectReason(AgainCallActivity activity, String reason, ImageView icon) {
        activity.otherIssueInput.setVisibility(View.GONE);

        activity.spamOptionOneIcon.setImageResource(R.drawable.ic_radio);
        activity.spamOptionTwoIcon.setImageResource(R.drawable.ic_radio);
        activity.spamOptionThreeIcon.setImageResource(R.drawable.ic_radio);
        activity.spamOptionFourIcon.setImageResource(R.drawable.ic_radio);
        activity.spamOptionFiveIcon.setImageResource(R.drawable.ic_radio);
        activity.spamOptionSixIcon.setImageResource(R.drawable.ic_radio);

        // A null icon leaves all six icons unchecked while the reason is still stored.
        if (icon != null) icon.setImageResource(R.drawable.ic_radio_checked);

        activity.reportReason = reason;
    }

    /**
     * Does the same job as selectReason for the child-report group. The spam icons are left as
     * they are, and both helpers write the same reportReason field.
     */
    public static void selectFallbackReason(AgainCallActivity activity, String reason, ImageView icon) {
        activity.otherIssueInput.setVisibility(View.GONE);

        activity.childOptionOneIcon.setImageResource(R.drawable.ic_radio);
        activity.childOptionTwoIcon.setImageResource(R.drawable.ic_radio);
        activity.childOptionThreeIcon.setImageResource(R.drawable.ic_radio);
        activity.childOptionFourIcon.setImageResource(R.drawable.ic_radio);
        activity.childOptionFiveIcon.setImageResource(R.drawable.ic_radio);
        activity.childOptionSixIcon.setImageResource(R.drawable.ic_radio);

        if (icon != null) icon.setImageResource(R.drawable.ic_radio_checked);

        activity.reportReason = reason;
    }

    public static void reportCall(AgainCallActivity activity, String reason) {

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        // The ANDROID_ID value from Settings.Secure is sent as unique_id to identify this device.
        String uniqueId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put("method", "report");
        params.put("unique_id", uniqueId);
        params.put("channel", activity.channelName);
        params.put("reason", reason);

        // The post runs asynchronously and its reply goes to ReportResponseHandler with code 0.
        // blockCaller uses code 1 for its reply.
        client.post(AppConstants.apiUrl, params, new ReportResponseHandler(activity, 0));

    }

    public static void blockCaller(AgainCallActivity activity) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        String uniqueId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put("method", "block");
        params.put("unique_id", uniqueId);
        params.put("channel", activity.channelName);
        // A block sends an empty reason, unlike reportCall, which passes the caller's reason.
        params.put("reason", "");

        client.post(AppConstants.apiUrl, params, new ReportResponseHandler(activity, 1));

    }

}
