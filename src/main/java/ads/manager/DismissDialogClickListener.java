/*
 * Click listener that only dismisses the CancelDialog it was built with; that dialog must be
 * non-null when the click arrives.
 */
package ads.manager;

import android.view.View;

import dialog.CancelDialog;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final CancelDialog dialog;

    public DismissDialogClickListener(CancelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
