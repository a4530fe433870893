/*
 * Builds and shows a block confirmation dialog from custom_dialog. Its btnReport3 view goes to
 * BlockUserClickListener and its btnCancel5 view to DismissDialogListener.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.R;

public final class OpenBlockDialogListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public OpenBlockDialogListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.custom_dialog);
        // A transparent window background lets the layout's own shape show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Back presses and taps outside the dialog leave it open, so only the two wired views
        // respond.
        dialog.setCancelable(false);
        TextView blockText = dialog.findViewById(R.id.btnReport3);
        TextView cancelBtn = dialog.findViewById(R.id.btnCancel5);
        blockText.setOnClickListener(new BlockUserClickListener(activity, dialog));
        cancelBtn.setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }
}
