/*
 * Opens the child-safety report dialog. It presets the activity's selectedFilter, inflates
 * dialog_report, and copies the dialog's six rows, six check icons, six titles and one free-text
 * field into activity fields. Each row gets a SelectReason listener that reads those fields when
 * it is clicked, and the submit button gets a SubmitReportListener. The views are stored on the
 * activity, so each new dialog replaces the previous one's views. The row listeners then act on
 * the most recently opened dialog.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.R;

public final class ChildSafetyReportDialogListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public ChildSafetyReportDialogListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        // This reason is in place before any row is tapped, so submitting without picking a row
        // still has a reason to report.
        fakeCallActivity.selectedFilter = "Inappropriate interaction targeted at a child";
        Dialog dialog = new Dialog(fakeCallActivity);
        dialog.setContentView(fakeCallActivity.getLayoutInflater().inflate(R.layout.dialog_report, null));
        // Unlike the block confirmation dialog, this one can be closed with back or an outside
        // tap, and nothing is submitted.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 mean MATCH_PARENT and WRAP_CONTENT, so the dialog fills the window's width and
        // fits its content in height.
        dialog.getWindow().setLayout(-1, -2);
        fakeCallActivity.secondOptionPanel1 = dialog.findViewById(R.id.layoutReport1);
        fakeCallActivity.secondOptionPanel2 = dialog.findViewById(R.id.layoutReport2);
        fakeCallActivity.secondOptionPanel3 = dialog.findViewById(R.id.layoutReport3);
        fakeCallActivity.secondOptionPanel4 = dialog.findViewById(R.id.layoutReport4);
        fakeCallActivity.secondOptionPanel5 = dialog.findViewById(R.id.layoutReport5);
        fakeCallActivity.secondOptionPanel6 = dialog.findViewById(R.id.layoutReport6);
        fakeCallActivity.secondFilterIcon1 = dialog.findViewById(R.id.icCheck1);
        fakeCallActivity.secondFilterIcon2 = dialog.findViewById(R.id.icCheck2);
        fakeCallActivity.secondFilterIcon3 = dialog.findViewById(R.id.icCheck3);
        fakeCallActivity.secondFilterIcon4 = dialog.findViewById(R.id.icCheck4);
        fakeCallActivity.secondFilterIcon5 = dialog.findViewById(R.id.icCheck5);
        fakeCallActivity.secondFilterIcon6 = dialog.findViewById(R.id.icCheck6);
        // The titles are not stored in id order. tvTitle2 goes to optionLabel6, which
        // SelectReasonOneListener reads for row one. tvTitle3 to tvTitle7 go to optionLabel1 to
        // optionLabel5 for rows two to six.
        fakeCallActivity.optionLabel6 = dialog.findViewById(R.id.tvTitle2);
        fakeCallActivity.optionLabel1 = dialog.findViewById(R.id.tvTitle3);
        fakeCallActivity.optionLabel2 = dialog.findViewById(R.id.tvTitle4);
        fakeCallActivity.optionLabel3 = dialog.findViewById(R.id.tvTitle5);
        fakeCallActivity.optionLabel4 = dialog.findViewById(R.id.tvTitle6);
        fakeCallActivity.optionLabel5 = dialog.findViewById(R.id.tvTitle7);
        fakeCallActivity.filterInput2 = dialog.findViewById(R.id.etEditTextB1);
        // Each row listener gets only the activity, so on click it reaches this dialog's views
        // through the fields assigned above.
        fakeCallActivity.secondOptionPanel1.setOnClickListener(new SelectReasonOneListener(fakeCallActivity));
        fakeCallActivity.secondOptionPanel2.setOnClickListener(new SelectReasonTwoListener(fakeCallActivity));
        fakeCallActivity.secondOptionPanel3.setOnClickListener(new SelectReasonThreeListener(fakeCallActivity));
        fakeCallActivity.secondOptionPanel4.setOnClickListener(new SelectReasonFourListener(fakeCallActivity));
        fakeCallActivity.secondOptionPanel5.setOnClickListener(new SelectReasonFiveListener(fakeCallActivity));
        fakeCallActivity.secondOptionPanel6.setOnClickListener(new SelectReasonSixListener(fakeCallActivity));
        // The dialog is not stored on the activity, so the submit listener is given it directly to
        // close it later.
        dialog.findViewById(R.id.btnSubmitReport).setOnClickListener(new SubmitReportListener(fakeCallActivity, dialog));
        dialog.show();
    }
}
