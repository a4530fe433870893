/*
 * Carries out the option picked in a MainAgoraActivity dialog, chosen by the reason string:
 * "report", "block", "leave" or "leave2". A VPN check runs before anything else. "report" and
 * "block" hand off to the activity's static helpers. Both leave options call notifyCallLeft before
 * any navigation.
 */
package app.call.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

import ads.manager.AdManager;
import util.ActivityStack;

public final class DialogOptionListener implements View.OnClickListener {

    public final MainAgoraActivity activity;
    public final Dialog dialog;
    public final String reason;

    public DialogOptionListener(MainAgoraActivity activity, Dialog dialog, String reason) {
        this.activity = activity;
        this.dialog = dialog;
        this.reason = reason;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        // While a VPN is active the dialog stays open and VPN settings open instead.
        if (AdManager.isVpnActive(activity)) {
            Intent intent = new Intent("android.net.vpn.SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            return;
        }
        dialog.dismiss();
        String option = reason;
        // Any other reason string still closes the dialog but does nothing more.
        if (option.equals("report")) {
            // selectedFilter holds the reason picked in the report dialog, or its default
            // "Inappropriate interaction…" value if no panel was tapped.
            MainAgoraActivity.reportUser(activity, activity.selectedFilter);
            return;
        }
        if (option.equals("block")) {
            MainAgoraActivity.blockUser(activity);
            return;
        }
        if (option.equals("leave")) {
            activity.notifyCallLeft();
            boolean videoEnabled = activity.isVideoEnabled;
            // With video off and no report, "leave" only notifies and stays on this screen.
            if (videoEnabled || activity.isReported) {
                // keepCallBanner takes the video flag, so it is false when the user leaves after a
                // report with video off.
                ActivityStack.keepCallBanner = videoEnabled;
                Intent intent2 = new Intent(activity, AgainCallActivity.class);
                intent2.putExtra("channelName", activity.channelName);
                intent2.putExtra("callType", 1);
                AdManager.showInterstitialAndStart(activity, intent2);
                return;
            }
            return;
        }
        if (option.equals("leave2")) {
            activity.notifyCallLeft();
            activity.startActivity(new Intent(activity, FakeCallActivity.class));
            activity.finish();
        }
    }
}
