/*
 * Handles the confirm button of the block dialog. It closes that dialog, shows a short toast, and
 * then clicks the activity's back button in code, so that button's action runs last.
 */
package app.call.handlers;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

public final class BlockUserConfirmListener implements View.OnClickListener {
    public final FakeCallActivity activity;
    public final Dialog dialog;

    public BlockUserConfirmListener(FakeCallActivity fakeCallActivity, Dialog dialog) {
        this.activity = fakeCallActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dialog dialog = this.dialog;
        final FakeCallActivity fakeCallActivity = this.activity;
        // The dialog is closed before the back-button click, so it does not depend on what that
        // click does.
        dialog.dismiss();
        Toast.makeText(fakeCallActivity, "User Blocked Successfully!", 0).show();
        fakeCallActivity.backButton.performClick();
    }
}
