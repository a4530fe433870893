/*
 * Shows a confirmation dialog when the bound view is clicked. The dialog is built from
 * custom_dialog and cannot be cancelled. Its cancel button gets a BlockUserCancelListener and its
 * confirm text gets a BlockUserConfirmListener. Both listeners hold the same dialog, so either one
 * can close it.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.R;

public final class BlockConfirmDialogListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public BlockConfirmDialogListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        Dialog dialog = new Dialog(fakeCallActivity);
        dialog.setContentView(R.layout.custom_dialog);
        // A zero color is fully transparent, so the default window frame does not show behind the
        // layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and outside taps are ignored, so the user has to choose one of the two
        // buttons.
        dialog.setCancelable(false);
        TextView blockText = dialog.findViewById(R.id.btnReport3);
        dialog.findViewById(R.id.btnCancel5).setOnClickListener(new BlockUserCancelListener(dialog));
        blockText.setOnClickListener(new BlockUserConfirmListener(fakeCallActivity, dialog));
        dialog.show();
    }
}
