/*
 * Runs the home screen. It shows a banner, hides each of the three option layouts whose showOption
 * flag is 0, and registers two result launchers. Without a VPN it fetches the config, settings and
 * ads URLs asynchronously through handlers; with a VPN active it shows a blocking dialog instead.
 * onResume shows an image dialog once after a return from the call screen, using the flag that
 * AgainCallActivity sets, and reloads the banner when needsRefresh is set.
 */
package com.belbenor.Activity;

import callbacks.DelayedInitRunnable;
import callbacks.ResultContract;

import config.AppConstants;

import callback.ResultCallback;

import dialog.CancelDialog;

import app.call.report.AdvOfCallClickListener;
import app.call.report.DatingClickListener;
import app.call.report.DialogDismissClickListener;
import app.call.report.MainPrivacyClickListener;
import app.call.report.OpenSettingsClickListener;
import app.call.report.StartCallClickListener;
import app.call.report.VpnCheckClickListener;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.call.handlers.AdsResponseHandler;

import com.belbenor.Activity.InfoOfUser.UserAvatarActivity;
import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;
import com.belbenor.R;
import com.loopj.android.http.AsyncHttpClient;

import result.ResultLauncher;

import prefs.SessionPreferences;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import app.call.handlers.SessionResponseHandler;
import util.ActivityStack;

public class MainActivity extends BaseActivity {

    public static MainActivity instance;
    /**
     * Consumed and cleared in onResume, where it causes a single banner reload.
     */
    public boolean needsRefresh = false;
    public ResultLauncher bluetoothPermissionLauncher;
    public ResultLauncher multiPermissionLauncher;




    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AdManager.showBannerAd( MainActivity.this, findViewById(R.id.banner_card_view));

        instance = this;

        if(AdsConfig.getConfig().showOption1==0)
            findViewById(R.id.option_1_layout).setVisibility(View.GONE);

        if(AdsConfig.getConfig().showOption2==0)
            findViewById(R.id.option_2_layout).setVisibility(View.GONE);

        if(AdsConfig.getConfig().showOption3==0)
            findViewById(R.id.option_3_layout).setVisibility(View.GONE);


        // The Activity Result API requires these registrations before the activity reaches
        // STARTED, which is why they are made in onCreate.
        bluetoothPermissionLauncher = registerForActivityResult(new ResultContract(2),
                new ResultCallback(17, MainActivity.this));
        multiPermissionLauncher = registerForActivityResult(new ResultContract(1), new ResultCallback(29, MainActivity.this));

        // Unless startScreen is 2, any open name-entry or avatar screen is finished, so it is not
        // left behind on the back stack.
        if (AdsConfig.getConfig().startScreen != 2) {
            if (UserNameEnterActivity.currentInstance != null) UserNameEnterActivity.currentInstance.finish();
            if (UserAvatarActivity.currentInstance != null) UserAvatarActivity.currentInstance.finish();
        }

        if (!AdManager.isVpnActive(MainActivity.this)) {

            // The config and settings responses go to separate SessionPreferences objects built on
            // this context, with handler codes 0 and 1. All three requests run in parallel and may
            // finish in any order.
            SessionPreferences preferences = new SessionPreferences(MainActivity.this);
            AsyncHttpClient httpClient = new AsyncHttpClient();
            httpClient.get(AppConstants.configUrl, new SessionResponseHandler(preferences, 0));

            SessionPreferences sessionPrefs = new SessionPreferences ( MainActivity.this );
            AsyncHttpClient   networkClient = new AsyncHttpClient ();
            networkClient.get ( AppConstants.settingsUrl, new SessionResponseHandler ( sessionPrefs,1 ) );

            AsyncHttpClient httpClient1 = new AsyncHttpClient();
            httpClient1.get( AppConstants.adsUrl, new AdsResponseHandler ( 2 ) );

        } else {
            Dialog vpnDialog = new Dialog(MainActivity.this);

            vpnDialog.setContentView(R.layout.vpn_ready_ui_dialog);
            // The dialog can be closed neither by back nor by an outside touch, so the resume text
            // is its only way out.
            vpnDialog.setCancelable(false);
            vpnDialog.setCanceledOnTouchOutside(false);
            vpnDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            vpnDialog.show();

            TextView resumeText = vpnDialog.findViewById(R.id.resume_app_txt);
            resumeText.setOnClickListener(new VpnCheckClickListener( MainActivity.this, vpnDialog));

        }

        // Listeners are attached even to layouts hidden above. Hidden layouts simply never receive
        // the clicks.
        findViewById(R.id.option_2_layout).setOnClickListener(new StartCallClickListener( MainActivity.this));

        findViewById(R.id.option_3_layout).setOnClickListener(new DatingClickListener( MainActivity.this));

        findViewById(R.id.main_option_btn).setOnClickListener(new OpenSettingsClickListener( MainActivity.this));

        findViewById(R.id.option_1_layout).setOnClickListener(new AdvOfCallClickListener(MainActivity.this));

        findViewById(R.id.main_privacy_btn).setOnClickListener(new MainPrivacyClickListener( MainActivity.this));

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable( 3, MainActivity.this));

    }

    @Override
    public final void onResume() {
        super.onResume();

        // The flag is cleared before the dialog is shown, so it appears once per return from a
        // call rather than on every resume.
        if (ActivityStack.returnedFromCall) {
            ActivityStack.returnedFromCall = false;
            AdManager.showImageDialog(MainActivity.this);
        }

        if(needsRefresh) {
            needsRefresh = false;
            AdManager.showBannerAd(MainActivity.this, findViewById(R.id.banner_card_view));
        }


    }

    /**
     * The dialog is cancelable, so back or an outside tap closes it as well as the close text,
     * whose listener gets the dialog.
     */
    public static void showAboutDialog(MainActivity activity) {
        CancelDialog dialog = new CancelDialog(activity);
        dialog.setContentView(R.layout.about_app_ui);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        TextView cancelButton = dialog.findViewById(R.id.about_close_text);

        cancelButton.setOnClickListener(new DialogDismissClickListener( activity, dialog));

        dialog.show();
    }

}
