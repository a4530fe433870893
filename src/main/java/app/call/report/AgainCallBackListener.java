/*
 * Back control for the call-again screen. Each tap goes through AgainCallActivity's
 * OnBackPressedDispatcher, just as a hardware back press would.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

/**
 * Delegates the tap to the host activity; the tapped view is not used.
 */
public final class AgainCallBackListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public AgainCallBackListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
