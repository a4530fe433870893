package app.call.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with and does nothing else.
 */
public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
