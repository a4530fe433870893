/*
 * Opens the report dialog and points the activity's view fields at the dialog's views. The
 * per-reason listeners and the submit listener then read and change those views through the
 * activity. A default reason is stored first, so submitting without a choice still sends one.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.R;

public final class OpenReportDialogListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public OpenReportDialogListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        // Set on every opening, which replaces any reason left from a previous dialog.
        activity.selectedFilter = "Inappropriate interaction targeted at a child";

        Dialog dialog = new Dialog(activity);
        dialog.setContentView(activity.getLayoutInflater().inflate(R.layout.dialog_report, null));
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width dialog whose height
        // fits its content.
        dialog.getWindow().setLayout(-1, -2);
        
        activity.secondOptionPanel1 = dialog.findViewById(R.id.layoutReport1);
        activity.secondOptionPanel2 = dialog.findViewById(R.id.layoutReport2);
        activity.secondOptionPanel3 = dialog.findViewById(R.id.layoutReport3);
        activity.secondOptionPanel4 = dialog.findViewById(R.id.layoutReport4);
        activity.secondOptionPanel5 = dialog.findViewById(R.id.layoutReport5);
        activity.secondOptionPanel6 = dialog.findViewById(R.id.layoutReport6);
        
        // These assignments replace whatever views the fields held before. From here on, code that
        // uses muteButton, endCallButton and the rest acts on these dialog views.
        activity.muteButton = dialog.findViewById(R.id.icCheck1);
        activity.flipCameraButton = dialog.findViewById(R.id.icCheck2);
        activity.endCallButton = dialog.findViewById(R.id.icCheck3);
        activity.backButton = dialog.findViewById(R.id.icCheck4);
        activity.secondFilterIcon1 = dialog.findViewById(R.id.icCheck5);
        activity.secondFilterIcon2 = dialog.findViewById(R.id.icCheck6);
        
        activity.optionLabel2 = dialog.findViewById(R.id.tvTitle2);
        activity.optionLabel3 = dialog.findViewById(R.id.tvTitle3);
        activity.optionLabel4 = dialog.findViewById(R.id.tvTitle4);
        activity.optionLabel5 = dialog.findViewById(R.id.tvTitle5);
        activity.optionLabel6 = dialog.findViewById(R.id.tvTitle6);
        // optionLabel1 is bound to tvTitle7 and goes with the sixth panel, which is the text it
        // passes on.
        activity.optionLabel1 = dialog.findViewById(R.id.tvTitle7);
        activity.filterInput1 = dialog.findViewById(R.id.etEditTextB1);

        activity.secondOptionPanel1.setOnClickListener(new MainSelectReasonOneListener(activity));
        activity.secondOptionPanel2.setOnClickListener(new MainSelectReasonTwoListener(activity));
        activity.secondOptionPanel3.setOnClickListener(new MainSelectReasonThreeListener(activity));
        activity.secondOptionPanel4.setOnClickListener(new MainSelectReasonFourListener(activity));
        activity.secondOptionPanel5.setOnClickListener(new MainSelectReasonFiveListener(activity));
        // The sixth panel uses MainOtherIssueListener, which also reveals filterInput1. The other
        // five only select a reason.
        activity.secondOptionPanel6.setOnClickListener(new MainOtherIssueListener(activity));
        // The submit listener gets the dialog itself as well as the activity.
        dialog.findViewById(R.id.btnSubmitReport).setOnClickListener(new MainChildReportSubmitListener(activity, dialog));
        dialog.show();
    }
}
