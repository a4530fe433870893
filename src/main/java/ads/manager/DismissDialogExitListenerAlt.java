/*
 * Behaves like DismissDialogExitListener: it dismisses the dialog, then calls
 * AdManager.fetchAppConfig with the activity given at construction.
 */
package ads.manager;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DismissDialogExitListenerAlt implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public DismissDialogExitListenerAlt(Activity activity, Dialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AdManager.fetchAppConfig(activity);
    }
}
