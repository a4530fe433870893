/*
 * Click handler that turns a button tap into a back press on the call activity's
 * OnBackPressedDispatcher, so the tap runs whatever back handling that dispatcher holds.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

/**
 * Forwards the click to activity.getOnBackPressedDispatcher().onBackPressed() and does nothing else.
 */
public final class CallOtherBackListener implements View.OnClickListener {

    public final CallOtherAgoraActivity activity;

    public CallOtherBackListener(CallOtherAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
