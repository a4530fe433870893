/*
 * Runs a one-to-one video call on the Agora RtcEngine, plus report-reason pickers for the block,
 * spam and child-safety panels. onCreate keeps the screen on and binds views. It then finishes any
 * live SearchingActivity or AgainCallActivity, posts an add_agora request carrying the device id,
 * and wires each control to a listener object that gets this activity. startCall builds the
 * engine, local preview and channel join from rtcToken and channelName, then starts callTimer.
 * endCall tears the engine down and may move on to AgainCallActivity. isEndCall is the shared flag
 * that stops startCall once the call has ended and keeps endCall and onDestroy from both tearing
 * down.
 */
package com.belbenor.Activity.TypeOfCall;

import callbacks.DelayedInitRunnable;

import config.AppConstants;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;

import app.call.handlers.MuteToggleListener;
import app.call.handlers.SwitchCameraListener;
import app.call.handlers.SwapVideoViewsListener;
import app.call.handlers.OtherCallBlockDialogListener;
import app.call.handlers.OtherCallSpamDialogListener;
import app.call.handlers.OtherCallChildSafetyDialogListener;
import app.call.handlers.AgoraEventHandler;
import app.call.handlers.CallOtherCountdownTimer;
import app.call.handlers.RemoteAudioMuteListener;
import app.call.handlers.CallOtherBackListener;
import app.call.handlers.CallOtherEndCallListener;
import app.call.handlers.ApiResponseHandler;

import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.SearchingActivity;
import com.belbenor.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import ads.manager.AdManager;

import util.ActivityStack;

public class CallOtherAgoraActivity extends BaseActivity {

    public RtcEngine rtcEngine;
    public String rtcToken;
    public String channelName;
    public SurfaceView localVideoView;
    public SurfaceView remoteVideoView;
    public FrameLayout localVideoContainer, remoteVideoContainer;
    public LinearLayout controlsLayout;
    public ImageView backButton, endCallButton, micButton, cameraButton, remoteAudioButton;
    public CallOtherCountdownTimer elapsedTimer;
    public CountDownTimer callTimer;
    /**
     * Default reason until a selector runs; selectReasonGroupOne and selectReasonGroupTwo both
     * overwrite it, so the last pick in either group wins.
     */
    public String reportReason = "Spam:Ads,Bot";
    /**
     * Passed as the uid argument of the local VideoCanvas in startCall.
     */
    public final static int ZERO_VALUE = 0;
    public TextView statusText;
    public LinearLayout optionsPanel, extraControlPanel, endCallPanel;
    public Dialog confirmDialog;

    public boolean userLeft = false;
    /**
     * Set by endCall; startCall does nothing once it is true, and onDestroy skips its own leave
     * and destroy.
     */
    public boolean isEndCall = false;
    public boolean isVideoSwapped = false;
    /**
     * Read by endCall together with isUnanswered to decide whether to open AgainCallActivity and
     * what keepCallBanner becomes.
     */
    public boolean isRemoteUserJoined = false;
    public boolean isUnanswered = false;
    public boolean isReportVisible = false;
    public int elapsedSeconds = 0;

    public ImageView groupOneIcon1, groupOneIcon2, groupOneIcon3, groupOneIcon4, groupOneIcon5, groupOneIcon6;
    public LinearLayout panelLayout1, panelLayout2, panelLayout3, panelLayout4, panelLayout5, panelLayout6;
    public TextView userStatusText, userNameText, userAgeText, userCountryText, userGenderText, userLevelText;
    public EditText groupOneCustomInput;

    public ImageView groupTwoIcon1, groupTwoIcon2, groupTwoIcon3, groupTwoIcon4, groupTwoIcon5, groupTwoIcon6;
    public LinearLayout optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6;
    public TextView priceText, priceLabelText, balanceText, balanceLabelText, durationText, durationLabelText;
    public EditText groupTwoCustomInput;

    public TextView tvReceiverName, tvOnline;
    /**
     * The spam dialog's report (coinsText) and block (coinsLabelText) buttons.
     */
    public TextView coinsText, coinsLabelText;
    /**
     * Local mic muted, and all remote audio muted.
     */
    public boolean isMicMuted = false, isRemoteAudioMuted = false;
    /**
     * Shown or hidden when the other user joins: the in-call controls, the waiting panel and
     * overlay, and the block, spam and child-safety panels.
     */
    public View connectedView, waitingView, waitingOverlay, callControlsView, callInfoView, callActionsView;

    /**
     * Looks the two containers up by id again rather than using the bound fields, detaches both
     * video surfaces and shows controlsLayout, the same view waitingView points to.
     */
    public final void removeVideoViews() {
        FrameLayout localContainer = (FrameLayout) findViewById(R.id.localVideoContainer);
        FrameLayout remoteContainer = (FrameLayout) findViewById(R.id.remoteVideoContainer);
        localContainer.removeView(localVideoView);
        remoteContainer.removeView(remoteVideoView);
        controlsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_other);
        // Keeps the display awake for as long as this window is shown, so the screen doesn't sleep
        // during a long call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Bind views
        localVideoContainer = (FrameLayout) findViewById(R.id.localVideoContainer);
        remoteVideoContainer = (FrameLayout) findViewById(R.id.remoteVideoContainer);
        controlsLayout = (LinearLayout) findViewById(R.id.controlsLayout);

        backButton = (ImageView) findViewById(R.id.ivImgBack);
        endCallButton = (ImageView) findViewById(R.id.ivUnMute);
        micButton = (ImageView) findViewById(R.id.ivSpeaker);
        cameraButton = (ImageView) findViewById(R.id.ivCamera);

        optionsPanel = (LinearLayout) findViewById(R.id.llOptions);
        statusText = (TextView) findViewById(R.id.tvStatus);
        extraControlPanel = (LinearLayout) findViewById(R.id.llGirlPanel);
        endCallPanel = (LinearLayout) findViewById(R.id.llCallEnd);
        remoteAudioButton = (ImageView) findViewById(R.id.ivReportShow);
        connectedView = findViewById(R.id.connectedView);
        // These aliases refer to the same objects bound above, so showing or hiding waitingView
        // changes controlsLayout, and likewise for the three panel aliases.
        waitingView = controlsLayout;
        waitingOverlay = findViewById(R.id.waitingOverlay);
        callControlsView = optionsPanel;
        callInfoView = extraControlPanel;
        callActionsView = endCallPanel;

        // Stop previous search or call screens
        if (SearchingActivity.instance != null) {
            SearchingActivity.instance.finish();
        }
        if (AgainCallActivity.instance != null) {
            AgainCallActivity.instance.finish();
        }


        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        // ANDROID_ID is the same value startCall later uses as the user account when joining the
        // channel.
        params.put("deviceId", Settings.Secure.getString(CallOtherAgoraActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("action", "add_agora");

        // The reply is handled asynchronously by ApiResponseHandler; onCreate goes on wiring
        // listeners without waiting for it.
        client.post(AppConstants.apiUrl, params, new ApiResponseHandler(this, CallOtherAgoraActivity.this, 0));

        remoteAudioButton.setOnClickListener(new RemoteAudioMuteListener(CallOtherAgoraActivity.this));
        backButton.setOnClickListener(new CallOtherBackListener(CallOtherAgoraActivity.this));
        endCallButton.setOnClickListener(new CallOtherEndCallListener(CallOtherAgoraActivity.this));
        micButton.setOnClickListener(new MuteToggleListener(CallOtherAgoraActivity.this));
        cameraButton.setOnClickListener(new SwitchCameraListener(CallOtherAgoraActivity.this));
        localVideoContainer.setOnClickListener(new SwapVideoViewsListener(CallOtherAgoraActivity.this));
        optionsPanel.setOnClickListener(new OtherCallBlockDialogListener(CallOtherAgoraActivity.this));
        extraControlPanel.setOnClickListener(new OtherCallSpamDialogListener(CallOtherAgoraActivity.this));
        endCallPanel.setOnClickListener(new OtherCallChildSafetyDialogListener(CallOtherAgoraActivity.this));

        // Handle back press
        OnBackPressedDispatcher dispatcher = getOnBackPressedDispatcher();
        // Back presses go to this callback rather than the default finish, for as long as the
        // callback stays enabled.
        DelayedInitRunnable backCallback = new DelayedInitRunnable(10, CallOtherAgoraActivity.this);
        dispatcher.addCallback(backCallback);
    }

    /**
     * Needs rtcToken and channelName to hold the values to join with. The order matters: the
     * engine is created, video is enabled and the encoder is set to 640x360 at 30 fps in fixed
     * portrait. Then the local surface is added and bound, and only after that is the channel
     * joined.
     */
    public static void startCall(final CallOtherAgoraActivity activity) {
        if (!activity.isEndCall) {
            if (!activity.isEndCall) {
                try {
                    activity.rtcEngine = RtcEngine.create(activity.getBaseContext(), AppConstants.appId, new AgoraEventHandler(activity, 0));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.rtcEngine.enableVideo();
                activity.rtcEngine.setVideoEncoderConfiguration(
                        new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360,
                                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30, 0,
                                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));

                FrameLayout localContainer = (FrameLayout) activity.findViewById(R.id.localVideoContainer);

                activity.localVideoView = RtcEngine.CreateRendererView(activity.getBaseContext());
                // Places the local SurfaceView's surface above the remote one, so the local
                // preview draws on top of the remote video.
                activity.localVideoView.setZOrderMediaOverlay(true);
                localContainer.addView(activity.localVideoView);
                activity.rtcEngine.setupLocalVideo(
                        new VideoCanvas(activity.localVideoView, 4, ZERO_VALUE));

                String deviceId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);

                if (!activity.isEndCall) {
                    activity.rtcEngine.joinChannelWithUserAccount(activity.rtcToken, activity.channelName, deviceId);
                }
            }

            // Start the call timer
            activity.callTimer = new CallOtherCountdownTimer(activity, 1).start();
        }
    }

    /**
     * isEndCall is set first so onDestroy skips a second leave and destroy. Before the server's
     * reply there is no engine yet, and no channel to leave.
     */
    public static void endCall(CallOtherAgoraActivity activity) {
        activity.isEndCall = true;
        if (activity.rtcEngine != null) activity.rtcEngine.leaveChannel();
        RtcEngine.destroy();

        // Detaches both surfaces and shows controlsLayout before any navigation.
        activity.removeVideoViews();

        // A joined or an unanswered call goes on to the after-call screen
        if (activity.isRemoteUserJoined) {
            // keepCallBanner is true here. In the branch below it is always false, because that
            // branch needs isRemoteUserJoined false. With neither flag set, no branch runs and no
            // screen is started.
            ActivityStack.keepCallBanner = activity.isRemoteUserJoined;
            Intent intent = new Intent(activity, AgainCallActivity.class);
            intent.putExtra("callType", 0);
            AdManager.showInterstitialAndStart(activity, intent);
        }

        // Excludes the joined case, so at most one of the two branches starts AgainCallActivity.
        if (!activity.isRemoteUserJoined && activity.isUnanswered) {
            ActivityStack.keepCallBanner = activity.isRemoteUserJoined;
            Intent intent = new Intent(activity, AgainCallActivity.class);
            intent.putExtra("callType", 0);
            AdManager.showInterstitialAndStart(activity, intent);
        }
    }

    @Override
    public final void onDestroy() {
        // Cancels the timers so they cannot fire after the screen is gone.
        if (callTimer != null) {
            callTimer.cancel();
        }
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
        }
        // Tears the engine down only if endCall has not already done it and an engine was created.
        if (!isEndCall && rtcEngine != null) {
            rtcEngine.leaveChannel();
            RtcEngine.destroy();
        }
        super.onDestroy();
    }

    /**
     * Hides the custom-reason input, resets all six group-one dots to grey and lights only
     * selectedIcon. A null selectedIcon leaves every dot grey, but the reason is still stored. The
     * group-one icon and input fields must be bound before this is called.
     */
    public static void selectReasonGroupOne(CallOtherAgoraActivity activity, String reason, ImageView selectedIcon) {
        activity.groupOneCustomInput.setVisibility(View.GONE);
        activity.groupOneIcon1.setImageResource(R.drawable.dot_gray_report);
        activity.groupOneIcon2.setImageResource(R.drawable.dot_gray_report);
        activity.groupOneIcon3.setImageResource(R.drawable.dot_gray_report);
        activity.groupOneIcon4.setImageResource(R.drawable.dot_gray_report);
        activity.groupOneIcon5.setImageResource(R.drawable.dot_gray_report);
        activity.groupOneIcon6.setImageResource(R.drawable.dot_gray_report);

        if (selectedIcon != null)
            selectedIcon.setImageResource(R.drawable.dot_green_report);

        activity.reportReason = reason;
    }

    /**
     * Same steps as selectReasonGroupOne, for the group-two dots and input. It writes the same
     * reportReason field, so a pick here replaces one made in group one.
     */
    public static void selectReasonGroupTwo(CallOtherAgoraActivity activity, String reason, ImageView selectedIcon) {
        activity.groupTwoCustomInput.setVisibility(View.GONE);
        activity.groupTwoIcon1.setImageResource(R.drawable.dot_gray_report);
        activity.groupTwoIcon2.setImageResource(R.drawable.dot_gray_report);
        activity.groupTwoIcon3.setImageResource(R.drawable.dot_gray_report);
        activity.groupTwoIcon4.setImageResource(R.drawable.dot_gray_report);
        activity.groupTwoIcon5.setImageResource(R.drawable.dot_gray_report);
        activity.groupTwoIcon6.setImageResource(R.drawable.dot_gray_report);

        if (selectedIcon != null)
            selectedIcon.setImageResource(R.drawable.dot_green_report);

        activity.reportReason = reason;
    }
}
