/*
 * Gates loading of remote data on the VPN state. While AdManager reports an active VPN, a click
 * opens the system VPN settings and leaves the dialog open, so the user can press it again.
 * Otherwise the dialog closes and three asynchronous requests fetch the config, settings and ads.
 */
package app.call.report;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.call.handlers.AdsResponseHandler;
import com.loopj.android.http.AsyncHttpClient;
import ads.manager.AdManager;
import prefs.SessionPreferences;
import app.call.handlers.SessionResponseHandler;
import config.AppConstants;

public final class VpnCheckClickListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public VpnCheckClickListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Activity activity = this.activity;
        if (AdManager.isVpnActive(activity)) {
            Intent intent = new Intent("android.net.vpn.SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } else {
            dialog.dismiss();
            SessionPreferences sessionPreferences = new SessionPreferences(activity);
            // Each request gets its own client and handler, and the replies may arrive in any
            // order. The config and settings handlers differ only by the 0 or 1 passed alongside
            // their own SessionPreferences.
            new AsyncHttpClient().get(AppConstants.configUrl, new SessionResponseHandler(sessionPreferences, 0));
            SessionPreferences sessionPreferences2 = new SessionPreferences(activity);
            new AsyncHttpClient().get(AppConstants.settingsUrl, new SessionResponseHandler(sessionPreferences2, 1));
            new AsyncHttpClient().get(AppConstants.adsUrl, new AdsResponseHandler(2));
        }
    }
}
