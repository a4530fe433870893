/*
 * Builds and shows the report dialog for inappropriate interaction with a child, unless the
 * activity is already marked as reported, in which case a toast is shown instead. Opening it
 * presets the activity's reportReason, then stores the dialog's six option rows, their check
 * icons, their labels and the free-text input in fields of the activity. Each row gets its own
 * ReportOption listener, and the submit button gets a ReportSubmitListener holding the activity
 * and the dialog. The option listeners hold only the activity and read the views back through
 * these fields when clicked.
 */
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

public final class ReportChildInteractionListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportChildInteractionListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // isReported is set by ReportSubmitListener, and cleared again when its post fails, so
        // once a submission passes, this dialog cannot be opened again.
        if (!againCallActivity.isReported) {
            // This is written before the dialog appears, so a submit made without touching any
            // option carries this default reason.
            againCallActivity.reportReason = "Inappropriate interaction targeted at a child";
            Dialog dialog = new Dialog(againCallActivity);
            // Because the parent is null, the layout params of the layout's root are not applied,
            // so the window size is set below instead.
            dialog.setContentView(againCallActivity.getLayoutInflater().inflate(R.layout.dialog_report, null));
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width
            // and its height fits the content.
            dialog.getWindow().setLayout(-1, -2);
            // These activity fields are overwritten each time the dialog opens, so after a reopen
            // they point at the newest dialog's views.
            againCallActivity.childOptionOneLayout = (LinearLayout)dialog.findViewById(R.id.layoutReport1);
            againCallActivity.childOptionTwoLayout = (LinearLayout)dialog.findViewById(R.id.layoutReport2);
            againCallActivity.childOptionThreeLayout = (LinearLayout)dialog.findViewById(R.id.layoutReport3);
            againCallActivity.childOptionFourLayout = (LinearLayout)dialog.findViewById(R.id.layoutReport4);
            againCallActivity.childOptionFiveLayout = (LinearLayout)dialog.findViewById(R.id.layoutReport5);
            againCallActivity.childOptionSixLayout = (LinearLayout)dialog.findViewById(R.id.layoutReport6);
            againCallActivity.childOptionOneIcon = (ImageView)dialog.findViewById(R.id.icCheck1);
            againCallActivity.childOptionTwoIcon = (ImageView)dialog.findViewById(R.id.icCheck2);
            againCallActivity.childOptionThreeIcon = (ImageView)dialog.findViewById(R.id.icCheck3);
            againCallActivity.childOptionFourIcon = (ImageView)dialog.findViewById(R.id.icCheck4);
            againCallActivity.childOptionFiveIcon = (ImageView)dialog.findViewById(R.id.icCheck5);
            againCallActivity.childOptionSixIcon = (ImageView)dialog.findViewById(R.id.icCheck6);
            againCallActivity.childOptionOneText = (TextView)dialog.findViewById(R.id.tvTitle2);
            againCallActivity.childOptionTwoText = (TextView)dialog.findViewById(R.id.tvTitle3);
            againCallActivity.childOptionThreeText = (TextView)dialog.findViewById(R.id.tvTitle4);
            againCallActivity.childOptionFourText = (TextView)dialog.findViewById(R.id.tvTitle5);
            againCallActivity.childOptionFiveText = (TextView)dialog.findViewById(R.id.tvTitle6);
            againCallActivity.childOptionSixText = (TextView)dialog.findViewById(R.id.tvTitle7);
            // ReportUserDialogListener also assigns otherIssueInput, so the field refers to the
            // input of whichever of the two dialogs was opened last.
            againCallActivity.otherIssueInput = (EditText)dialog.findViewById(R.id.etEditTextB1);
            againCallActivity.childOptionOneLayout.setOnClickListener(new ReportOptionOneListener(againCallActivity));
            againCallActivity.childOptionTwoLayout.setOnClickListener(new ReportOptionTwoListener(againCallActivity));
            againCallActivity.childOptionThreeLayout.setOnClickListener(new ReportOptionThreeListener(againCallActivity));
            againCallActivity.childOptionFourLayout.setOnClickListener(new ReportOptionFourListener(againCallActivity));
            againCallActivity.childOptionFiveLayout.setOnClickListener(new ReportOptionFiveListener(againCallActivity));
            againCallActivity.childOptionSixLayout.setOnClickListener(new ReportOptionSixListener(againCallActivity));
            // The dialog is passed along so the submit listener can dismiss it after a valid
            // submission.
            dialog.findViewById(R.id.btnSubmitReport).setOnClickListener(new ReportSubmitListener(againCallActivity, dialog));
            dialog.show();
            return;
        }
        // A duration of 0 is Toast.LENGTH_SHORT.
        Toast.makeText(againCallActivity, "You Already Report user", 0).show();
    }
}
