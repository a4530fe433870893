/*
 * Rate-button handler that builds the store link from the running package name.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbenor.Ads.AdsActivity.ExitActivity;

/**
 * Rate button of the exit screen: opens this app's store page.
 */
public final class ExitRateListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitRateListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // getPackageName keeps the link correct for any package id. ACTION_VIEW lets the system
        // pick the store app or a browser.
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
