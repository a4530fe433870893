/*
 * Shows the installed app's versionName, read through PackageManager, and routes the back button
 * to AboutUsBackListener.
 */
package com.belbenor.Activity;

import app.call.report.AboutUsBackListener;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.belbenor.R;

public class AppAboutUsActivity extends BaseActivity {
    public TextView versionText;

    /**
     * Set in onCreate to the newest instance and used again in onDestroy.
     */
    public static AppAboutUsActivity instance;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_about_us);

        instance=this;

        findViewById(R.id.abt_back_button).setOnClickListener(new AboutUsBackListener(AppAboutUsActivity.this));

        versionText = findViewById(R.id.app_version);
        PackageManager manager = getPackageManager();
        PackageInfo info = null;
        try {
            // Flags 0 request only the basic package data, which includes versionName.
            info = manager.getPackageInfo(
                    getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }
        String version = info.versionName;
        versionText.setText("Version : "+version);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        instance.finish();
    }
}
