package app.call.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

/**
 * Confirms a block with no reason checks. It runs endCallButton's click listener, shows a toast and
 * closes the given dialog.
 */
public final class CallOtherBlockConfirmListener implements View.OnClickListener {

    public final CallOtherAgoraActivity activity;
    public final Dialog dialog;

    public CallOtherBlockConfirmListener(CallOtherAgoraActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        CallOtherAgoraActivity activity = this.activity;
        activity.endCallButton.performClick();
        Toast.makeText(activity, "User Blocked Successfully!", 0).show();
        dialog.dismiss();
    }
}
