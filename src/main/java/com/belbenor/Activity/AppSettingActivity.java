/*
 * Builds the settings menu. It shows a banner ad, hides the profile button under some conditions,
 * shows an optional one-column list of trending apps from AdsConfig, and attaches a click
 * listener, each given this activity, to every menu entry. Back presses go to DelayedInitRunnable
 * with code 2.
 */
package com.belbenor.Activity;

import callbacks.DelayedInitRunnable;

import app.call.report.AppSettingOptionListener;
import app.call.report.AboutUsClickListener;
import app.call.report.AppSettingDialogClickListener;
import app.call.report.CallListAdapter;
import app.call.report.CallTermsClickListener;
import app.call.report.CustomerSupportClickListener;
import app.call.report.PrivacyPolicyClickListener;
import app.call.report.ShareAppClickListener;
import app.call.report.TermsConditionClickListener;
import app.call.report.UserProfileClickListener;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.R;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import util.ActivityStack;

public class AppSettingActivity extends BaseActivity {
    /**
     * Used only as noneValue + 1 to give the grid a span count of 1, which makes it a single
     * column.
     */
    public static final int noneValue = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_setting);
        AdManager.showBannerAd( AppSettingActivity.this, findViewById(R.id.banner_card_view));

        // Hides the profile button when the config's startScreen is 2 or when
        // ActivityStack.hideSettingsOption is set. Because of the null checks, a missing config or
        // startScreen hides it only if that flag is set.
        if ((AdsConfig.getConfig() != null && AdsConfig.getConfig().startScreen != null && AdsConfig.getConfig().startScreen == 2) || ActivityStack.hideSettingsOption)
            findViewById(R.id.user_profile_btn).setVisibility(View.GONE);

        RecyclerView recyclerView = findViewById(R.id.setting_recycler_view);

        // A null or empty trendingApps list hides both the heading and the list, and then no
        // adapter is attached.
        if(AdsConfig.getConfig().trendingApps==null || AdsConfig.getConfig().trendingApps.size()==0){
            findViewById(R.id.setting_txt).setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        else{
            GridLayoutManager gridLayoutManager = new GridLayoutManager(AppSettingActivity.this, noneValue + 1);
            CallListAdapter callListAdapter = new CallListAdapter(0);
            // The adapter gets its activity through a public field rather than through its
            // constructor.
            callListAdapter.activity = AppSettingActivity.this;

            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(callListAdapter);
        }



        findViewById(R.id.setting_option_btn).setOnClickListener(new AppSettingOptionListener(AppSettingActivity.this));
        findViewById(R.id.share_app_btn).setOnClickListener(new ShareAppClickListener(AppSettingActivity.this));
        findViewById(R.id.privacy_policy_btn).setOnClickListener(new PrivacyPolicyClickListener(AppSettingActivity.this));
        findViewById(R.id.about_us_btn).setOnClickListener(new AboutUsClickListener(AppSettingActivity.this));
        findViewById(R.id.terms_btn).setOnClickListener(new TermsConditionClickListener(AppSettingActivity.this));
        // The listener is attached even when the button was hidden above. A GONE view receives no
        // clicks, so it is then unused.
        findViewById(R.id.user_profile_btn).setOnClickListener(new UserProfileClickListener(AppSettingActivity.this));
        findViewById(R.id.call_term_btn).setOnClickListener(new CallTermsClickListener(AppSettingActivity.this));
        findViewById(R.id.app_setting_btn).setOnClickListener(new AppSettingDialogClickListener(AppSettingActivity.this));
        findViewById(R.id.customer_care_btn).setOnClickListener(new CustomerSupportClickListener(AppSettingActivity.this));

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable( 2, AppSettingActivity.this));

    }
}
