/*
 * Handles a tap on the reject dialog's confirm button by calling finishAffinity on the consent
 * activity, finishing it and the activities below it in its task.
 */
package terms;

import android.view.View;

import com.belbenor.Activity.CallTerms.CallTermsUseOfTermsActivity;

/**
 * Reject in the consent screen's confirm dialog: leaves the app.
 */
public final class CallTermsRejectConfirmListener implements View.OnClickListener {
    public final CallTermsUseOfTermsActivity activity;

    public CallTermsRejectConfirmListener(CallTermsUseOfTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
