/*
 * Runs a live video call through the Agora RtcEngine. onCreate binds views, finishes earlier
 * search screens and asks the API for channel details through ApiResponseHandler. startCall, when
 * invoked, creates the engine, attaches a renderer, joins channelName with accessToken and starts
 * a MainCallTimer, so both fields must be set first. The isCallLeft flag ties the flow together:
 * endCall sets it, while startCall and onDestroy check it. reportUser, blockUser and
 * notifyCallLeft send the channel, and report and block also send the device's ANDROID_ID, to the
 * same API URL. endCall tears down video and then either notifies the server or, when AdManager
 * reports a VPN, shows an end dialog.
 */
package com.belbenor.Activity.TypeOfCall;

import callbacks.DelayedInitRunnable;

import config.AppConstants;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.call.handlers.AdsResponseHandler;
import app.call.handlers.AgoraEventHandler;
import app.call.handlers.ApiResponseHandler;
import app.call.handlers.DialogOptionListener;
import app.call.handlers.MainCallTimer;
import app.call.handlers.MainCameraSwitchListener;
import app.call.handlers.MainHangupClickListener;
import app.call.handlers.MainMicToggleListener;
import app.call.handlers.MainRemoteAudioMuteListener;
import app.call.handlers.MainReportDialogListener;
import app.call.handlers.MainBackClickListener;
import app.call.handlers.MainVideoSwapListener;
import app.call.handlers.OpenBlockDialogListener;
import app.call.handlers.OpenReportDialogListener;
import app.call.handlers.ToastResponseHandler;

import com.belbenor.R;
import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.SearchingActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import ads.manager.AdManager;

import util.ActivityStack;

public class MainAgoraActivity extends BaseActivity {

    /**
     * Identifies the call for the join, report, block and leave requests and for the intent sent
     * to AgainCallActivity.
     */
    public String channelName;
    public ImageView filterIcon1, filterIcon2, filterIcon3, filterIcon4,
            filterIcon5, filterIcon6, remoteAudioButton, waitingBackButton, hangupButton, micButton, cameraSwitchButton,
            secondFilterIcon1, secondFilterIcon2, secondFilterIcon3, secondFilterIcon4, secondFilterIcon5, secondFilterIcon6;
    public ImageView muteButton, flipCameraButton, endCallButton, backButton;
    public static final int defaultValue = 0;
    public LinearLayout optionPanel1, optionPanel2, optionPanel3, optionPanel4, optionPanel5, optionPanel6, callPanel, actionPanel, videoPanel, contactPanel;
    public TextView optionLabel1, optionLabel2, optionLabel3, optionLabel4, optionLabel5, titleLabel, optionLabel6;
    public EditText filterInput1, filterInput2;
    public LinearLayout secondOptionPanel1, secondOptionPanel2, secondOptionPanel3, secondOptionPanel4, secondOptionPanel5, secondOptionPanel6;
    public TextView infoLabel1, infoLabel2, infoLabel3, infoLabel4, infoLabel5, infoLabel6, infoLabel7, infoLabel8;
    public RtcEngine rtcEngine;
    /**
     * Passed as the token argument of joinChannelWithUserAccount in startCall.
     */
    public String accessToken;
    /**
     * Holds the MainCallTimer started by startCall, so onDestroy can cancel it.
     */
    public CountDownTimer ringTimer;
    public MainCallTimer elapsedTimer;
    /**
     * remoteSurface is created in startCall. localSurface is not assigned in this class, and
     * removeVideoViews removes both surfaces from their frames.
     */
    public SurfaceView remoteSurface;
    public FrameLayout localVideoFrame;
    public SurfaceView localSurface;

    public Dialog endCallDialog;

    /**
     * Report reason, defaulting to this value until applyFilterOne or applyFilterTwo replaces it.
     */
    public String selectedFilter = "Spam:Ads,Bot";

    public boolean isMuted = false;

    /**
     * Sends the report as a POST with the device's ANDROID_ID, the current channel and the chosen
     * reason. ToastResponseHandler in mode 0 handles the reply.
     */
    public static void reportUser(MainAgoraActivity activity, String reason) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("method", "report");
        params.put("unique_id", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("channel", activity.channelName);
        params.put("reason", reason);
        client.post(AppConstants.apiUrl, params, new ToastResponseHandler(activity, 0));
    }

    /**
     * Same request shape as reportUser, but with method "block", an empty reason and response mode
     * 1.
     */
    public static void blockUser(MainAgoraActivity activity) {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("method", "block");
        params.put("unique_id", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("channel", activity.channelName);
        params.put("reason", "");
        client.post(AppConstants.apiUrl, params, new ToastResponseHandler(activity, 1));
    }

    public static void startCall(MainAgoraActivity activity) {
        // Nothing happens once the call has been left, so a late start cannot reopen the engine or
        // the timer.
        if (!activity.isCallLeft) {
            if (!activity.isCallLeft) {
                try {
                    // If engine creation throws, the exception is only printed before the engine
                    // is used below.
                    activity.rtcEngine = RtcEngine.create(activity.getBaseContext(), AppConstants.appId, new AgoraEventHandler(activity, 1));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.rtcEngine.enableVideo();
                // Video is encoded at 640x360 and 30 fps with the standard bitrate, and
                // orientation is locked to portrait.
                activity.rtcEngine.setVideoEncoderConfiguration(
                        new VideoEncoderConfiguration(
                                VideoEncoderConfiguration.VD_640x360,
                                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_30,
                                VideoEncoderConfiguration.STANDARD_BITRATE,
                                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
                        )
                );

                FrameLayout remoteVideoContainer = activity.findViewById(R.id.remoteVideoFrame);
                activity.remoteSurface = RtcEngine.CreateRendererView(activity.getBaseContext());

                // The renderer is drawn above other surfaces in the window, then placed in
                // remoteVideoFrame and registered as the local video canvas with mode 4 and uid 0.
                activity.remoteSurface.setZOrderMediaOverlay(true);
                remoteVideoContainer.addView(activity.remoteSurface);
                activity.rtcEngine.setupLocalVideo(new VideoCanvas(activity.remoteSurface, 4, 0));


                // The join is skipped if the call has been left by now, and the device's
                // ANDROID_ID is used as the user account.
                if (!activity.isCallLeft)
                    activity.rtcEngine.joinChannelWithUserAccount(activity.accessToken, activity.channelName, Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
            }
            // The timer starts whenever startCall passes the first check, and the reference is
            // kept for onDestroy.
            activity.ringTimer = new MainCallTimer(activity, 0).start();
        }

    }

    public static void endCall(MainAgoraActivity activity) {
        // The flag is set first so that onDestroy does not leave the channel a second time and
        // startCall does nothing afterwards.
        activity.isCallLeft = true;
        activity.removeVideoViews();
        // Leave the channel and release the engine
        if (activity.rtcEngine != null) {
            activity.rtcEngine.leaveChannel();
        }
        // The engine is destroyed through the static call even when no engine instance was
        // created.
        RtcEngine.destroy();

        if (!AdManager.isVpnActive(activity)) {
            activity.notifyCallLeft();
            // AgainCallActivity opens only when video was enabled or the user reported. Otherwise
            // the server is notified and the screen stays as it is.
            if (activity.isVideoEnabled || activity.isReported) {
                ActivityStack.keepCallBanner = activity.isVideoEnabled;
                Intent intent = new Intent(activity, AgainCallActivity.class);
                intent.putExtra("channelName", activity.channelName);
                intent.putExtra("callType", 1);
                AdManager.showInterstitialAndStart(activity, intent);
            }
        } else {
            // With a VPN active, the leave notice is not sent here. The dialog carries "leave" to
            // DialogOptionListener instead.
            activity.showEndDialog("leave");
        }
    }

    /**
     * Hides the second input and resets filterIcon1 to filterIcon6, then highlights ic if given
     * and stores the filter id.
     */
    public static void applyFilterTwo(MainAgoraActivity activity, String filterId, ImageView ic) {
        activity.filterInput2.setVisibility(View.GONE);
        activity.filterIcon1.setImageResource(R.drawable.circle_field);
        activity.filterIcon2.setImageResource(R.drawable.circle_field);
        activity.filterIcon3.setImageResource(R.drawable.circle_field);
        activity.filterIcon4.setImageResource(R.drawable.circle_field);
        activity.filterIcon5.setImageResource(R.drawable.circle_field);
        activity.filterIcon6.setImageResource(R.drawable.circle_field);
        if (ic != null) ic.setImageResource(R.drawable.circle_highlight);
        activity.selectedFilter = filterId;
    }

    /**
     * Hides the first input and resets muteButton, flipCameraButton, endCallButton, backButton,
     * secondFilterIcon1 and secondFilterIcon2 to the plain circle, then highlights ic if given and
     * stores the filter id.
     */
    public static void applyFilterOne(MainAgoraActivity activity, String filterId, ImageView ic) {
        activity.filterInput1.setVisibility(View.GONE);
        activity.muteButton.setImageResource(R.drawable.circle_field);
        activity.flipCameraButton.setImageResource(R.drawable.circle_field);
        activity.endCallButton.setImageResource(R.drawable.circle_field);
        activity.backButton.setImageResource(R.drawable.circle_field);
        activity.secondFilterIcon1.setImageResource(R.drawable.circle_field);
        activity.secondFilterIcon2.setImageResource(R.drawable.circle_field);
        if (ic != null) ic.setImageResource(R.drawable.circle_highlight);
        activity.selectedFilter = filterId;
    }

    /**
     * Shared flag that goes from false to true in endCall. No code shown here sets it back.
     */
    public boolean isCallLeft = false;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tango_call);
        // The display stays on while the call screen is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        localVideoFrame = findViewById(R.id.remoteVideoFrame);
        callPanel = findViewById(R.id.callPanel);
        // Views are bound to ids with different names: waitingBackButton holds flipCameraButton,
        // hangupButton holds backButton, micButton holds muteButton, and
        // localVideoFrame holds remoteVideoFrame.
        waitingBackButton = findViewById(R.id.flipCameraButton);
        contactPanel = findViewById(R.id.contactPanel);
        hangupButton = findViewById(R.id.backButton);
        micButton = findViewById(R.id.muteButton);
        cameraSwitchButton = findViewById(R.id.endCallButton);
        titleLabel = findViewById(R.id.titleLabel);

        actionPanel = findViewById(R.id.actionPanel);
        videoPanel = findViewById(R.id.videoPanel);
        remoteAudioButton = findViewById(R.id.closeButton);

        // Closes a search or again-call screen that is still open, so this call screen replaces
        // it.
        if (SearchingActivity.instance != null) SearchingActivity.instance.finish();
        if (AgainCallActivity.instance != null)
            AgainCallActivity.instance.finish();

        AsyncHttpClient client = new AsyncHttpClient();
        String getCallDetails = AppConstants.apiUrl;
        RequestParams params = new RequestParams();
        String value = "getChannel";
        params.put("method", value);
        // The channel request carries the device id, package name and app version. If the version
        // lookup fails, "1" is sent in its place.
        params.put("unique_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        params.put("bundle_id", getPackageName());
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            params.put("app_version", packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            params.put("app_version", "1");
        }
        // The reply goes to ApiResponseHandler with mode 1, which receives this activity twice.
        client.get(getCallDetails, params, new ApiResponseHandler(this, this, 1));


        remoteAudioButton.setOnClickListener(new MainRemoteAudioMuteListener(this));
        waitingBackButton.setOnClickListener(new MainBackClickListener(this));

        actionPanel.setOnClickListener(new MainReportDialogListener(this));
        hangupButton.setOnClickListener(new MainHangupClickListener(this));
        micButton.setOnClickListener(new MainMicToggleListener(this));
        cameraSwitchButton.setOnClickListener(new MainCameraSwitchListener(this));
        localVideoFrame.setOnClickListener(new MainVideoSwapListener(this));
        contactPanel.setOnClickListener(new OpenBlockDialogListener(this));
        findViewById(R.id.videoPanel).setOnClickListener(new OpenReportDialogListener(this));


        // Back presses go to DelayedInitRunnable with code 12 instead of closing the screen.
        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable(12, this));

    }

    /**
     * Detaches both video surfaces from their frames, shows the plain call panel and hides the
     * remote frame. endCall calls this before leaving the channel.
     */
    public final void removeVideoViews() {


        FrameLayout remoteVideoFrame = findViewById(R.id.remoteVideoFrame);
        ViewGroup localVideoContainer = findViewById(R.id.localVideoFrame);
        remoteVideoFrame.removeView(remoteSurface);
        localVideoContainer.removeView(localSurface);

        callPanel.setVisibility(View.VISIBLE);
        remoteVideoFrame.setVisibility(View.GONE);
    }

    public final void showEndDialog(String method) {
        Dialog d = new Dialog(this);
        d.setContentView(R.layout.dialog_end_call);
        // Neither the back button nor a touch outside the dialog can close it, so cancel_button1
        // is the only way out.
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        // A transparent window background lets the dialog layout's own shape show through.
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        d.show();
        TextView endCallBtn = d.findViewById(R.id.cancel_button1);

        // The method string, for example "leave" from endCall, is passed on to the listener, which
        // acts on it when the button is tapped.
        endCallBtn.setOnClickListener(new DialogOptionListener(this, d, method));
    }

    /**
     * Sends a GET with the channel and method "leave". AdsResponseHandler in mode 0 receives the
     * reply.
     */
    public final void notifyCallLeft() {
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("channel", channelName);
        params.put("method", "leave");

        client.get(AppConstants.apiUrl, params, new AdsResponseHandler(0));

    }

    @Override
    public final void onDestroy() {
        if (ringTimer != null) {
            ringTimer.cancel();
        }
        // The elapsed-time timer restarts itself, so it is stopped however the screen ends.
        if (elapsedTimer != null) {
            elapsedTimer.cancel();
        }
        // The channel is left here only if endCall has not already left it.
        if (!isCallLeft) {
            if (rtcEngine != null) {
                rtcEngine.leaveChannel();
            }
        }
        // The engine is destroyed whether or not endCall already did so, because this runs on
        // every way the screen can end.
        RtcEngine.destroy();
        super.onDestroy();
    }

    /**
     * isVideoEnabled and isReported decide in endCall whether AgainCallActivity is opened, and
     * isVideoEnabled is also copied to ActivityStack.keepCallBanner.
     */
    public boolean isVideoSwapped = false, isReported = false, isRemoteAudioMuted = false, isVideoEnabled = false;

    public int elapsedSeconds = 0;

}
