/*
 * Block button handler for the other-user call screen. Each click builds a new confirmation Dialog
 * from the activity_protection layout, wires its yes and no TextViews, and then shows it.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

/**
 * Opens a confirmation for the other user; yes hands this dialog to CallOtherBlockConfirmListener.
 */
public final class OtherCallBlockDialogListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public OtherCallBlockDialogListener(CallOtherAgoraActivity callOtherActivity) {
        this.activity = callOtherActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CallOtherAgoraActivity callOtherAgoraActivity = this.activity;
        // A fresh dialog is made on every click, and this one instance is handed to both button
        // listeners so either can close it.
        Dialog dialog = new Dialog(callOtherAgoraActivity);
        dialog.setContentView(R.layout.activity_protection);
        // A transparent background lets the layout's own shape show instead of the default dialog
        // frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Not cancelable, so the dialog closes only through yes or no.
        dialog.setCancelable(false);
        // These lookups must follow setContentView; before it they find no views, and the
        // setOnClickListener calls would fail.
        TextView yesButton = (TextView) dialog.findViewById(R.id.yesButton);
        TextView noButton = (TextView) dialog.findViewById(R.id.noButton);
        yesButton.setOnClickListener(new CallOtherBlockConfirmListener(callOtherAgoraActivity, dialog));
        noButton.setOnClickListener(new DialogDismissListener(dialog));
        // show comes last, so both buttons are wired before the user can tap them.
        dialog.show();
    }
}
