/*
 * Dismisses the dialog it was given on any tap; the activity behind the dialog is not touched and
 * stays open.
 */
package terms;

import android.app.Dialog;
import android.view.View;

/**
 * Cancel in the consent screen's reject dialog: closes the dialog only.
 */
public final class CallTermsRejectDismissListener implements View.OnClickListener {
    public final Dialog dialog;

    public CallTermsRejectDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
