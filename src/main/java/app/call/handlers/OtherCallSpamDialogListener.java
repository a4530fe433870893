package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

/**
 * Opens the same spam report layout as SpamReportDialogListener, but stores its views on
 * CallOtherAgoraActivity under that activity's own field names.
 */
public final class OtherCallSpamDialogListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public OtherCallSpamDialogListener(CallOtherAgoraActivity callOtherAgoraActivity) {
        this.activity = callOtherAgoraActivity;
    }

    @Override
    public void onClick(View view) {
        CallOtherAgoraActivity callOtherAgoraActivity = this.activity;
        // Default reason, so reporting without picking an option still sends this text.
        callOtherAgoraActivity.reportReason = "Spam:Ads,Bot";
        // Kept on the activity, so later listeners can reach and dismiss it. Each click replaces
        // the previous dialog.
        callOtherAgoraActivity.confirmDialog = new Dialog(callOtherAgoraActivity);
        callOtherAgoraActivity.confirmDialog.setContentView(callOtherAgoraActivity.getLayoutInflater().inflate(R.layout.popup_group_one_v6, null));
        callOtherAgoraActivity.confirmDialog.setCancelable(true);
        callOtherAgoraActivity.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        callOtherAgoraActivity.confirmDialog.getWindow().setLayout(-1, -2);
        callOtherAgoraActivity.groupTwoCustomInput = callOtherAgoraActivity.confirmDialog.findViewById(2131362116);
        // Despite its name, coinsText holds the report button and coinsLabelText the block button,
        // as the listeners below show.
        callOtherAgoraActivity.coinsText = callOtherAgoraActivity.confirmDialog.findViewById(2131362661);
        callOtherAgoraActivity.optionLayout1 = callOtherAgoraActivity.confirmDialog.findViewById(2131362334);
        callOtherAgoraActivity.optionLayout2 = callOtherAgoraActivity.confirmDialog.findViewById(2131362335);
        callOtherAgoraActivity.optionLayout3 = callOtherAgoraActivity.confirmDialog.findViewById(2131362336);
        callOtherAgoraActivity.optionLayout4 = callOtherAgoraActivity.confirmDialog.findViewById(2131362337);
        callOtherAgoraActivity.optionLayout5 = callOtherAgoraActivity.confirmDialog.findViewById(2131362338);
        callOtherAgoraActivity.optionLayout6 = callOtherAgoraActivity.confirmDialog.findViewById(2131362339);
        callOtherAgoraActivity.coinsLabelText = callOtherAgoraActivity.confirmDialog.findViewById(2131362662);
        // The price, balance and duration fields here hold the reason option labels, in the same
        // order as the spam layout.
        callOtherAgoraActivity.priceText = callOtherAgoraActivity.confirmDialog.findViewById(2131362669);
        callOtherAgoraActivity.priceLabelText = callOtherAgoraActivity.confirmDialog.findViewById(2131362670);
        callOtherAgoraActivity.balanceText = callOtherAgoraActivity.confirmDialog.findViewById(2131362671);
        callOtherAgoraActivity.balanceLabelText = callOtherAgoraActivity.confirmDialog.findViewById(2131362672);
        callOtherAgoraActivity.durationText = callOtherAgoraActivity.confirmDialog.findViewById(2131362673);
        callOtherAgoraActivity.durationLabelText = callOtherAgoraActivity.confirmDialog.findViewById(2131362674);
        callOtherAgoraActivity.groupTwoIcon1 = callOtherAgoraActivity.confirmDialog.findViewById(2131362275);
        callOtherAgoraActivity.groupTwoIcon2 = callOtherAgoraActivity.confirmDialog.findViewById(2131362276);
        callOtherAgoraActivity.groupTwoIcon3 = callOtherAgoraActivity.confirmDialog.findViewById(2131362277);
        callOtherAgoraActivity.groupTwoIcon4 = callOtherAgoraActivity.confirmDialog.findViewById(2131362278);
        callOtherAgoraActivity.groupTwoIcon5 = callOtherAgoraActivity.confirmDialog.findViewById(2131362279);
        callOtherAgoraActivity.groupTwoIcon6 = callOtherAgoraActivity.confirmDialog.findViewById(2131362280);
        // Every field above must be assigned first. These listeners read the views back from the
        // activity.
        callOtherAgoraActivity.optionLayout1.setOnClickListener(new OtherCallSelectSpamOptionOneListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout2.setOnClickListener(new OtherCallSelectSpamOptionTwoListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout3.setOnClickListener(new OtherCallSelectSpamOptionThreeListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout4.setOnClickListener(new OtherCallSelectSpamOptionFourListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout5.setOnClickListener(new OtherCallSelectSpamOptionFiveListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout6.setOnClickListener(new OtherCallSelectSpamOptionSixListener(callOtherAgoraActivity));
        // Block and report are wired to different listeners, through coinsLabelText and coinsText
        // respectively.
        callOtherAgoraActivity.coinsLabelText.setOnClickListener(new CallOtherBlockSubmitListener(callOtherAgoraActivity));
        callOtherAgoraActivity.coinsText.setOnClickListener(new CallOtherReportSubmitListener(callOtherAgoraActivity));
        callOtherAgoraActivity.confirmDialog.show();
    }
}
