/*
 * Skip handler that picks the next screen from termsFlag and then closes the app-open page.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import ads.manager.AdsConfig;

import com.belbenor.Activity.CallTerms.CallTermsUseOfTermsActivity;
import com.belbenor.Ads.AdsActivity.AdsAppListActivity;
import com.belbenor.Ads.AdsActivity.AppOpenActivity;

/**
 * Skip on the custom app-open page: goes on to the screen the splash would open next.
 */
public final class AppOpenSkipListener implements View.OnClickListener {
    public final AppOpenActivity activity;

    public AppOpenSkipListener(AppOpenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // termsFlag 0 leads to the consent screen, and any other value, such as 1, leads to the
        // app list. A null termsFlag would throw on unboxing.
        if (AdsConfig.getConfig().termsFlag == 0) {
            activity.startActivity(new Intent(activity, CallTermsUseOfTermsActivity.class));
        } else {
            activity.startActivity(new Intent(activity, AdsAppListActivity.class));
        }
        // Finishing after the start call keeps the app-open page out of the back stack.
        activity.finish();
    }
}
