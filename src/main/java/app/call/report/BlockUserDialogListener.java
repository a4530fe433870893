/*
 * Opens a confirmation dialog for blocking the user, unless the activity's isBlocked flag is
 * already set, in which case only a short toast appears. The dialog's confirm view gets a
 * DismissAndBlockListener holding both the activity and the dialog, and the cancel view gets a
 * DialogDismissListener holding the dialog.
 */
package app.call.report;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.R;

public final class BlockUserDialogListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public BlockUserDialogListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        if (!againCallActivity.isBlocked) {
            Dialog dialog = new Dialog(againCallActivity);
            dialog.setContentView(R.layout.custom_dialog);
            // A zero color is fully transparent, so only the layout's own background is drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Back presses and outside taps do not close the dialog, so it closes through the two
            // buttons' listeners.
            dialog.setCancelable(false);
            TextView blockText = dialog.findViewById(R.id.btnReport3);
            View cancelBtn = dialog.findViewById(R.id.btnCancel5);
            blockText.setOnClickListener(new DismissAndBlockListener(againCallActivity, dialog));
            cancelBtn.setOnClickListener(new DialogDismissListener(dialog));
            dialog.show();
            return;
        }
        Toast.makeText(againCallActivity, "You Already Block user", 0).show();
    }
}
