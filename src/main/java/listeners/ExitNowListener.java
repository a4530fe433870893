/*
 * Exit-button handler of the exit screen.
 */
package listeners;

import android.view.View;

import com.belbenor.Ads.AdsActivity.ExitActivity;

/**
 * Exit button of the exit screen: closes every screen of the app.
 */
public final class ExitNowListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitNowListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // finishAffinity closes this activity and every activity below it in the task that shares
        // its affinity.
        activity.finishAffinity();
    }
}
