/*
 * Click listener that dismisses a CancelDialog and then calls finishAffinity. That finishes the
 * activity and the activities below it in the current task that share its affinity, closing the
 * whole flow. The constructor takes a BaseActivity but keeps it as a plain Activity.
 */
package ads.manager;

import android.app.Activity;
import android.view.View;

import dialog.CancelDialog;

import com.belbenor.Activity.BaseActivity;

public final class DismissDialogFinishAffinityListener implements View.OnClickListener {
    public final CancelDialog dialog;
    public final Activity activity;

    public DismissDialogFinishAffinityListener(CancelDialog dialog, BaseActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
