/*
 * Handles a tap on the terms hub's Disagree control by calling finishAffinity on the held
 * activity, which finishes it and the activities below it in its task.
 */
package terms;

import android.view.View;

import com.belbenor.Activity.CallTerms.CallTermsMainActivity;

/**
 * Disagree on the terms hub: declining the terms leaves the app.
 */
public final class CallTermsMainDisagreeListener implements View.OnClickListener {
    public final CallTermsMainActivity activity;

    public CallTermsMainDisagreeListener(CallTermsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
