/*
 * Click listener that closes the given dialog first and then calls AgainCallActivity.blockCaller;
 * unlike BlockDialogSubmitListener it checks no reason and sets no isBlocked flag.
 */
package app.call.report;

import android.app.Dialog;
import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

public final class DismissAndBlockListener implements View.OnClickListener {
    public final AgainCallActivity activity;
    public final Dialog dialog;

    public DismissAndBlockListener(AgainCallActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        AgainCallActivity.blockCaller(activity);
    }
}
