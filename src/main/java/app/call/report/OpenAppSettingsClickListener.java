/*
 * Takes the user to this app's page in the system settings, where permissions can be granted, and
 * then closes the dialog that offered the option. The package: URI built from getPackageName
 * targets this app's own entry rather than the general app list.
 */
package app.call.report;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbenor.Activity.BaseActivity;

public final class OpenAppSettingsClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final Dialog dialog;

    public OpenAppSettingsClickListener(BaseActivity baseActivity, Dialog dialog) {
        this.activity = baseActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        BaseActivity activity = this.activity;
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
