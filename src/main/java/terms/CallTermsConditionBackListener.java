/*
 * Click handler for the back row of the conditions page.
 */
package terms;

import android.view.View;

import com.belbenor.Activity.CallTerms.CallTermsConditionActivity;

/**
 * Back row of the page: closes it.
 */
public final class CallTermsConditionBackListener implements View.OnClickListener {
    public final CallTermsConditionActivity activity;

    public CallTermsConditionBackListener(CallTermsConditionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishing lets the screen below it in the task resume, and no stored choice is changed.
        activity.finish();
    }
}
