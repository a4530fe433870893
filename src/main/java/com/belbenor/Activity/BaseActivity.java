/*
 * Base class for the app's screens. Its constructor registers a saved-state provider under
 * "androidx:appcompat" and a context-available listener. onCreate creates SessionPreferences and
 * applies fullscreen or immersive window flags. routeToCallActivity picks the next call screen by
 * stepping a shared counter in AppConstants through the comma-separated callTypes in AdsConfig.
 * showExitDialog shows the permission dialog.
 */
package com.belbenor.Activity;

import G0.ContextAvailableListener;
import G0.SavedStateProvider;

import config.AppConstants;

import app.call.report.OpenAppSettingsClickListener;
import app.call.report.PermissionRequiredClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.R;

import androidx.savedstate.SavedStateRegistry;

import androidx.appcompat.app.AppCompatActivity;

import prefs.SessionPreferences;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate, so subclasses can use it only after calling super.onCreate.
     */
    public SessionPreferences sessionPrefs;

    /**
     * These registrations run in the constructor, before any lifecycle callback, so they are in
     * place before onCreate.
     */
    public BaseActivity(){
        ((SavedStateRegistry) this.savedStateController.registry).registerSavedStateProvider("androidx:appcompat", new SavedStateProvider(BaseActivity.this, 2));
        addOnContextAvailableListener(new ContextAvailableListener(BaseActivity.this, 1));
    }

    public static void routeToCallActivity(Activity activity) {
        // When a VPN is active, only the notice dialog is shown and the counter is left unchanged.
        if (!AdManager.isVpnActive(activity)) {
            String callTypeFormate = AdsConfig.getConfig().callTypes;
            String[] callTypeArray = callTypeFormate.split(",");
            // The counter is advanced before it is used and wraps to 0 at the array length. With
            // callTypes "1,3" and a counter of 0, it becomes 1 and opens FakeCallActivity. The
            // next call moves it to 2, which wraps to 0 and opens MainAgoraActivity.
            AppConstants.callCounter = AppConstants.callCounter+ 1;
            if (AppConstants.callCounter >= callTypeArray.length) {
                AppConstants.callCounter = 0;
            }

            String callTypeValue = callTypeArray[AppConstants.callCounter];

            Intent intent;
            // Entries are compared exactly, because split does not trim them. An entry such as "
            // 2" matches nothing and falls through to the error branch.
            if (callTypeValue.equals("1")){
                intent = new Intent(activity, MainAgoraActivity.class);
            } else if (callTypeValue.equals("2")){
                intent = new Intent(activity, CallOtherAgoraActivity.class);
            } else if (callTypeValue.equals("3")){
                intent = new Intent(activity, FakeCallActivity.class);
            } else {
                // An unrecognised entry shows a toast and finishes the calling activity without
                // opening any call screen.
                Toast.makeText(activity, "Oops! something went wrong", Toast.LENGTH_SHORT).show();
                activity.finish();
                return;
            }

            activity.startActivity(intent);
        }else
            AdManager.showNoticeDialog(activity);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sessionPrefs = new SessionPreferences(this);


        // Below Android 10 the legacy fullscreen flag is always set. From Android 10 on, immersive
        // mode is used only when fullScreenMode is 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        } else if(AdsConfig.getConfig().fullScreenMode!=null && AdsConfig.getConfig().fullScreenMode==1){

            View decorView = getWindow().getDecorView();

            // Hides the navigation bar, keeps it hidden after swipes (sticky immersive) and asks
            // for dark status-bar icons.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;

            decorView.setSystemUiVisibility(uiOptions);

        }
    }

    /**
     * Shows a non-cancelable permission dialog, so only its two texts close it. exit_app_txt gets
     * OpenAppSettingsClickListener and stay_inside_txt gets PermissionRequiredClickListener, and
     * each receives the dialog.
     */
    public final void showExitDialog() {

        Dialog exitDialog = new Dialog(BaseActivity.this);
        exitDialog.setContentView(R.layout.permission_missing_ui_dialog);
        exitDialog.setCancelable(false);
        exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        TextView allowText = exitDialog.findViewById(R.id.stay_inside_txt);
        TextView cancelText = exitDialog.findViewById(R.id.exit_app_txt);

        cancelText.setOnClickListener(new OpenAppSettingsClickListener( BaseActivity.this, exitDialog));
        allowText.setOnClickListener(new PermissionRequiredClickListener(BaseActivity.this, exitDialog));

        exitDialog.show();
    }

}
