/*
 * Finishes the held privacy activity on any tap of the back row, returning the user to whichever
 * screen started it.
 */
package terms;

import android.view.View;

import com.belbenor.Activity.CallTerms.CallTermsPrivacyActivity;

/**
 * Back row of the page: closes it.
 */
public final class CallTermsPrivacyBackListener implements View.OnClickListener {
    public final CallTermsPrivacyActivity activity;

    public CallTermsPrivacyBackListener(CallTermsPrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
