/*
 * Opens the child-safety report dialog for the other call activity. It works like
 * ChildSafetyReportDialogListener. It presets reportReason, inflates dialog_report, and stores the
 * six rows, six check icons, six titles and the free-text field in activity fields. Each row gets
 * an OtherCallSelectReason listener, and the submit button gets a ReportIssueDialogListener that
 * holds this dialog. Opening the dialog again overwrites those fields, so the row listeners always
 * read the most recently opened dialog.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

public final class OtherCallChildSafetyDialogListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public OtherCallChildSafetyDialogListener(CallOtherAgoraActivity callOtherAgoraActivity) {
        this.activity = callOtherAgoraActivity;
    }

    @Override
    public void onClick(View view) {
        CallOtherAgoraActivity callOtherAgoraActivity = this.activity;
        // This default reason stays in place until a row listener changes it.
        callOtherAgoraActivity.reportReason = "Inappropriate interaction targeted at a child";
        Dialog dialog = new Dialog(callOtherAgoraActivity);
        dialog.setContentView(callOtherAgoraActivity.getLayoutInflater().inflate(R.layout.dialog_report, null));
        // The dialog can be closed with back or an outside tap, and no report is sent.
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 mean MATCH_PARENT and WRAP_CONTENT: full window width, with height fitted to
        // the content.
        dialog.getWindow().setLayout(-1, -2);
        callOtherAgoraActivity.panelLayout1 = dialog.findViewById(R.id.layoutReport1);
        callOtherAgoraActivity.panelLayout2 = dialog.findViewById(R.id.layoutReport2);
        callOtherAgoraActivity.panelLayout3 = dialog.findViewById(R.id.layoutReport3);
        callOtherAgoraActivity.panelLayout4 = dialog.findViewById(R.id.layoutReport4);
        callOtherAgoraActivity.panelLayout5 = dialog.findViewById(R.id.layoutReport5);
        callOtherAgoraActivity.panelLayout6 = dialog.findViewById(R.id.layoutReport6);
        callOtherAgoraActivity.groupOneIcon1 = dialog.findViewById(R.id.icCheck1);
        callOtherAgoraActivity.groupOneIcon2 = dialog.findViewById(R.id.icCheck2);
        callOtherAgoraActivity.groupOneIcon3 = dialog.findViewById(R.id.icCheck3);
        callOtherAgoraActivity.groupOneIcon4 = dialog.findViewById(R.id.icCheck4);
        callOtherAgoraActivity.groupOneIcon5 = dialog.findViewById(R.id.icCheck5);
        callOtherAgoraActivity.groupOneIcon6 = dialog.findViewById(R.id.icCheck6);
        // These six fields receive the dialog's title views tvTitle2 to tvTitle7 in that order.
        // For example, userStatusText holds tvTitle2, which OtherCallSelectReasonOneListener reads
        // for row one.
        callOtherAgoraActivity.userStatusText = dialog.findViewById(R.id.tvTitle2);
        callOtherAgoraActivity.userNameText = dialog.findViewById(R.id.tvTitle3);
        callOtherAgoraActivity.userAgeText = dialog.findViewById(R.id.tvTitle4);
        callOtherAgoraActivity.userCountryText = dialog.findViewById(R.id.tvTitle5);
        callOtherAgoraActivity.userGenderText = dialog.findViewById(R.id.tvTitle6);
        callOtherAgoraActivity.userLevelText = dialog.findViewById(R.id.tvTitle7);
        // The free-text field for a custom reason, stored so that other handlers can read or show
        // it.
        callOtherAgoraActivity.groupOneCustomInput = dialog.findViewById(R.id.etEditTextB1);
        // Each listener gets only the activity and finds its title and icon through the fields
        // assigned above.
        callOtherAgoraActivity.panelLayout1.setOnClickListener(new OtherCallSelectReasonOneListener(callOtherAgoraActivity));
        callOtherAgoraActivity.panelLayout2.setOnClickListener(new OtherCallSelectReasonTwoListener(callOtherAgoraActivity));
        callOtherAgoraActivity.panelLayout3.setOnClickListener(new OtherCallSelectReasonThreeListener(callOtherAgoraActivity));
        callOtherAgoraActivity.panelLayout4.setOnClickListener(new OtherCallSelectReasonFourListener(callOtherAgoraActivity));
        callOtherAgoraActivity.panelLayout5.setOnClickListener(new OtherCallSelectReasonFiveListener(callOtherAgoraActivity));
        callOtherAgoraActivity.panelLayout6.setOnClickListener(new OtherCallSelectReasonSixListener(callOtherAgoraActivity));
        // The dialog is passed to the submit listener directly because it is not stored on the
        // activity.
        dialog.findViewById(R.id.btnSubmitReport).setOnClickListener(new ReportIssueDialogListener(callOtherAgoraActivity, dialog));
        dialog.show();
    }
}
