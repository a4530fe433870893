/*
 * Click handler for the back row of the terms hub.
 */
package terms;

import android.view.View;

import com.belbenor.Activity.CallTerms.CallTermsMainActivity;

/**
 * Back row of the terms hub: acts as a back press.
 */
public final class CallTermsMainBackListener implements View.OnClickListener {
    public final CallTermsMainActivity activity;

    public CallTermsMainBackListener(CallTermsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Dispatching a back press, instead of calling finish, lets any registered back callback
        // handle the tap the same way as the system back button.
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
