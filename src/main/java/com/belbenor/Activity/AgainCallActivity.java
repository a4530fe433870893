package com.belbenor.Activity;

import callbacks.DelayedInitRunnable;

import config.AppConstants;

import app.call.report.BlockUserDialogListener;
import app.call.report.CallCountdownTimer;
import app.call.report.DialogOpenListener;
import app.call.report.FinishAllActivitiesListener;
import app.call.report.ReportChildInteractionListener;
import app.call.report.ReportResponseHandler;
import app.call.report.ReportUserDialogListener;
import app.call.report.SearchOrUpgradeListener;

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

/**
 * Screen shown after a call ends. It offers a delayed "Call again" button plus report, block and
 * child-safety report actions for the last channel.
 */
public class AgainCallActivity extends BaseActivity {

    /**
     * Overwritten by every onCreate, so it always points at the most recently created screen.
     */
    public static AgainCallActivity instance;

    public EditText fallbackInput;
    public TextView fallbackLabel1, fallbackLabel2, fallbackLabel3, fallbackLabel4, fallbackLabel5, fallbackLabel6;
    public ImageView fallbackIcon1, fallbackIcon2, fallbackIcon3, fallbackIcon4, fallbackIcon5, fallbackIcon6;
    public LinearLayout fallbackPanel1, fallbackPanel2, fallbackPanel3, fallbackPanel4, fallbackPanel5, fallbackPanel6;

    public EditText reasonInput;
    public TextView reasonLabel1;
    public TextView reasonLabel2;
    public TextView reasonLabel3;
    public TextView reasonLabel4;
    public TextView reasonLabel5;
    public TextView reasonLabel6;

    public ImageView reasonIcon1;
    public ImageView reasonIcon2;
    public ImageView reasonIcon3;
    public ImageView reasonIcon4;
    public ImageView reasonIcon5;
    public ImageView reasonIcon6;

    public LinearLayout reasonPanel1;
    public LinearLayout reasonPanel2;
    public LinearLayout reasonPanel3;
    public LinearLayout reasonPanel4;
    public LinearLayout reasonPanel5;
    public LinearLayout reasonPanel6;

    public CountDownTimer countDownTimer;
    /**
     * Starting value of the countdown, shown on the button before the timer's first tick, e.g.
     * "Call again (4)".
     */
    public int countdownSeconds = 4;
    public TextView callAgainButton;
    public TextView countdownLabel, titleText;
    /**
     * Only value 1 makes onCreate read a channel name from the intent.
     */
    public int callType = 0;

    public String channelName = "";

    public boolean isReportSent = false;
    public boolean isBlockSent = false;
    public boolean isFallbackReportSent = false;
    /**
     * Sent if no option is picked. Both selectReason and selectFallbackReason overwrite this one
     * field, so the last pick wins.
     */
    public String reportReason = "Spam:Ads,Bot";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_again_call);

        AdManager.showAdInLayout(false, this);

        instance = this;
        // One-shot flag that MainActivity.onResume consumes to show its image dialog once.
        ActivityStack.returnedFromCall = true;

        AdManager.showRatePrompt ( AgainCallActivity.this);

        callType = getIntent().getIntExtra("callType", 0);

        // For any other call type channelName stays "", and report and block send that as the
        // channel. getStringExtra yields null when the extra is absent.
        if (callType == 1) {
            channelName = getIntent().getStringExtra("channelName");
        }

        // The banner is hidden unless hideCallBanner is set. When it is set, the banner stays and
        // the flag is cleared, so it affects only this one screen.
        if (!ActivityStack.hideCallBanner)
            findViewById(R.id.again_banner_card_view).setVisibility(View.GONE); // hide banner
        else
            ActivityStack.hideCallBanner = false;

        callAgainButton = findViewById(R.id.call_again_button);
        TextView durationText = findViewById(R.id.call_duration_text);

        durationText.setText("Call Duration : " + AppConstants.callDuration);
        // Reset after display so the next call's screen does not show this call's duration.
        AppConstants.callDuration = "00:00";

        // Starts disabled. The label shows the initial count before the timer runs.
        callAgainButton.setEnabled(false);
        callAgainButton.setText("Call again ("+countdownSeconds+")");

        // CountDownTimer.start() returns the timer itself, so the stored reference is the running
        // one.
        countDownTimer = new CallCountdownTimer( AgainCallActivity.this).start();

        callAgainButton.setOnClickListener(new SearchOrUpgradeListener(AgainCallActivity.this));

        findViewById(R.id.again_home_button).setOnClickListener(new FinishAllActivitiesListener(AgainCallActivity.this));

        findViewById(R.id.setting_option_btn).setOnClickListener(new DialogOpenListener(AgainCallActivity.this));

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable( 1, AgainCallActivity.this));

        findViewById(R.id.report_user_button).setOnClickListener(new ReportUserDialogListener(AgainCallActivity.this));
        findViewById(R.id.block_user_button).setOnClickListener(new BlockUserDialogListener(AgainCallActivity.this));
        findViewById(R.id.report_for_child_txt).setOnClickListener(new ReportChildInteractionListener(AgainCallActivity.this));

    }

    /**
     * Radio-style selection: all six icons are unchecked, then only the given one is checked. A
     * null icon leaves every option unchecked but still records the reason. The free-text input is
     * hidden on every call.
     */
    public static void selectReason(AgainCallActivity activity, String reason, ImageView icon) {
        activity.reasonInput.setVisibility(View.GONE);

        activity.reasonIcon1.setImageResource(R.drawable.ic_radio);
        activity.reasonIcon2.setImageResource(R.drawable.ic_radio);
        activity.reasonIcon3.setImageResource(R.drawable.ic_radio);
        activity.reasonIcon4.setImageResource(R.drawable.ic_radio);
        activity.reasonIcon5.setImageResource(R.drawable.ic_radio);
        activity.reasonIcon6.setImageResource(R.drawable.ic_radio);

        if (icon != null) icon.setImageResource(R.drawable.ic_radio_checked);

        activity.reportReason = reason;
    }

    /**
     * Same as selectReason for the second option set, and it writes the same reportReason field.
     */
    public static void selectFallbackReason(AgainCallActivity activity, String reason, ImageView icon) {
        activity.fallbackInput.setVisibility(View.GONE);

        activity.fallbackIcon1.setImageResource(R.drawable.ic_radio);
        activity.fallbackIcon2.setImageResource(R.drawable.ic_radio);
        activity.fallbackIcon3.setImageResource(R.drawable.ic_radio);
        activity.fallbackIcon4.setImageResource(R.drawable.ic_radio);
        activity.fallbackIcon5.setImageResource(R.drawable.ic_radio);
        activity.fallbackIcon6.setImageResource(R.drawable.ic_radio);

        if (icon != null) icon.setImageResource(R.drawable.ic_radio_checked);

        activity.reportReason = reason;
    }

    /**
     * Posts a "report" request keyed by the device's ANDROID_ID and the current channel. Handler
     * mode 0 marks the response as a report.
     */
    public static void reportCall(AgainCallActivity activity, String reason) {

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        String uniqueId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put("method", "report");
        params.put("unique_id", uniqueId);
        params.put("channel", activity.channelName);
        params.put("reason", reason);

        client.post(AppConstants.apiUrl, params, new ReportResponseHandler(activity, 0));

    }

    /**
     * Posts a "block" with an empty reason. Handler mode 1 tells the shared response handler this
     * was a block.
     */
    public static void blockCaller(AgainCallActivity activity) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        String uniqueId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        params.put("method", "block");
        params.put("unique_id", uniqueId);
        params.put("channel", activity.channelName);
        params.put("reason", "");

        client.post(AppConstants.apiUrl, params, new ReportResponseHandler(activity, 1));

    }

}
