/*
 * Click listener that closes its dialog and then asks AdManager to fetch the app configuration for
 * the stored activity. The dismissal always runs before the fetch call.
 */
package ads.manager;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class DismissDialogExitListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;

    public DismissDialogExitListener(Activity activity, Dialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AdManager.fetchAppConfig(activity);
    }
}
