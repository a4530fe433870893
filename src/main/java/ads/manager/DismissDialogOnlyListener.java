/*
 * Click listener whose only effect, for any clicked view, is dismissing the dialog it holds.
 */
package ads.manager;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogOnlyListener implements View.OnClickListener {
    public final Dialog dialog;
    public DismissDialogOnlyListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
