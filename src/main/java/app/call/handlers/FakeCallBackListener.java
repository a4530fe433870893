/*
 * Turns a tap into a dispatched back press for the FakeCallActivity given at construction; the
 * clicked view is ignored.
 */
package app.call.handlers;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

/**
 * Goes back, as the system back does: the call ends.
 */
public final class FakeCallBackListener implements android.view.View.OnClickListener {
    public final FakeCallActivity activity;

    public FakeCallBackListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(android.view.View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
