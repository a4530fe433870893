package app.call.report;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.R;

/**
 * Opens the spam report dialog unless a spam report was already made, in which case only a toast
 * is shown.
 */
public final class ReportUserDialogListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportUserDialogListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // Only isSpamReported is checked here; this listener does not set it.
        if (!againCallActivity.isSpamReported) {
            // Preset so a reason is present before any option row is tapped.
            againCallActivity.reportReason = "Spam:Ads,Bot";
            Dialog dialog = new Dialog(againCallActivity);
            // Inflated into a fresh Dialog on every tap; the views below are stored on the
            // activity so the option and submit listeners can reach them.
            dialog.setContentView(againCallActivity.getLayoutInflater().inflate(R.layout.popup_group_one_v6, null));
            dialog.setCancelable(true);
            // A transparent background lets the layout draw its own shape; the window then spans
            // the full width and wraps its content in height.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.getWindow().setLayout(-1, -2);
            // Every spam field is reassigned here, so after a reopen the activity points only at
            // the newest dialog's views.
            againCallActivity.spamSubmitButton = (TextView)dialog.findViewById(2131362661);
            againCallActivity.otherIssueInput = (EditText)dialog.findViewById(2131362116);
            againCallActivity.spamOptionOneLayout = (LinearLayout)dialog.findViewById(2131362334);
            againCallActivity.spamOptionTwoLayout = (LinearLayout)dialog.findViewById(2131362335);
            againCallActivity.spamOptionThreeLayout = (LinearLayout)dialog.findViewById(2131362336);
            againCallActivity.spamOptionFourLayout = (LinearLayout)dialog.findViewById(2131362337);
            againCallActivity.spamOptionFiveLayout = (LinearLayout)dialog.findViewById(2131362338);
            againCallActivity.spamOptionSixLayout = (LinearLayout)dialog.findViewById(2131362339);
            againCallActivity.blockSubmitButton = (TextView)dialog.findViewById(2131362662);
            againCallActivity.spamOptionOneText = (TextView)dialog.findViewById(2131362669);
            againCallActivity.spamOptionTwoText = (TextView)dialog.findViewById(2131362670);
            againCallActivity.spamOptionThreeText = (TextView)dialog.findViewById(2131362671);
            againCallActivity.spamOptionFourText = (TextView)dialog.findViewById(2131362672);
            againCallActivity.spamOptionFiveText = (TextView)dialog.findViewById(2131362673);
            againCallActivity.spamOptionSixText = (TextView)dialog.findViewById(2131362674);
            againCallActivity.spamOptionOneIcon = (ImageView)dialog.findViewById(2131362275);
            againCallActivity.spamOptionTwoIcon = (ImageView)dialog.findViewById(2131362276);
            againCallActivity.spamOptionThreeIcon = (ImageView)dialog.findViewById(2131362277);
            againCallActivity.spamOptionFourIcon = (ImageView)dialog.findViewById(2131362278);
            againCallActivity.spamOptionFiveIcon = (ImageView)dialog.findViewById(2131362279);
            againCallActivity.spamOptionSixIcon = (ImageView)dialog.findViewById(2131362280);
            // Each row is wired to its own listener; the mapping is not in row order, so keep rows
            // and listeners paired when editing the layout.
            againCallActivity.spamOptionTwoLayout.setOnClickListener(new ReportSpamOptionTwoListener(againCallActivity));
            againCallActivity.spamOptionFourLayout.setOnClickListener(new ReportSpamOptionFourListener(againCallActivity));
            againCallActivity.spamOptionThreeLayout.setOnClickListener(new ReportSpamOptionThreeListener(againCallActivity));
            againCallActivity.spamOptionOneLayout.setOnClickListener(new ReportSpamOptionOneListener(againCallActivity));
            againCallActivity.spamOptionSixLayout.setOnClickListener(new ReportSpamOptionSixListener(againCallActivity));
            againCallActivity.spamOptionFiveLayout.setOnClickListener(new ReportSpamOptionFiveListener(againCallActivity));
            // Both buttons receive the dialog so they can close it.
            againCallActivity.spamSubmitButton.setOnClickListener(new ReportDialogSubmitListener(againCallActivity, dialog));
            againCallActivity.blockSubmitButton.setOnClickListener(new BlockDialogSubmitListener(againCallActivity, dialog));
            dialog.show();
            return;
        }
        Toast.makeText(againCallActivity, "You Already Report user", 0).show();
    }
}
