/*
 * Answers a dialog button by showing a short toast that video calling needs permission, and then
 * dismisses the dialog. The duration argument 0 is Toast.LENGTH_SHORT.
 */
package app.call.report;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.belbenor.Activity.BaseActivity;

public final class PermissionRequiredClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Dialog dialog;

    public PermissionRequiredClickListener(BaseActivity baseActivity, Dialog dialog) {
        this.activity = baseActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Toast.makeText(this.activity.getApplicationContext(), "Permission is required for video call", 0).show();
        dialog.dismiss();
    }
}
