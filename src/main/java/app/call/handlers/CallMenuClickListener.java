package app.call.handlers;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

/**
 * Opens or closes the call menu on each click.
 */
public final class CallMenuClickListener implements android.view.View.OnClickListener {
    public final FakeCallActivity activity;

    public CallMenuClickListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(android.view.View view) {
        // Menu state is kept by the view helper, not here.
        this.activity.getViewHelper().toggleMenu();
    }
}
