/*
 * Click handler bound to one dialog from its constructor; every click calls dismiss on that same
 * dialog.
 */
package app.call.handlers;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it was built with and does nothing else.
 */
public final class BlockUserCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public BlockUserCancelListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
