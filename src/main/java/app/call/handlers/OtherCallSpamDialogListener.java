/*
 * Opens the spam report dialog for the other call activity. It sets reportReason, builds a dialog
 * from popup_group_one_v6, and stores the dialog and its views on the activity. Six option rows
 * each get a select listener. Two views get submit listeners: one for block and one for report.
 * Unlike the child-safety dialog, this dialog is kept in confirmDialog, so other handlers can
 * reach it through the activity.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.R;

public final class OtherCallSpamDialogListener implements View.OnClickListener {
    public final CallOtherAgoraActivity activity;

    public OtherCallSpamDialogListener(CallOtherAgoraActivity callOtherAgoraActivity) {
        this.activity = callOtherAgoraActivity;
    }

    @Override
    public void onClick(View view) {
        CallOtherAgoraActivity callOtherAgoraActivity = this.activity;
        // This default reason stays in place until one of the option listeners changes it.
        callOtherAgoraActivity.reportReason = "Spam:Ads,Bot";
        // Each click builds a new dialog and overwrites confirmDialog, so only the latest dialog
        // can be reached through the activity.
        callOtherAgoraActivity.confirmDialog = new Dialog(callOtherAgoraActivity);
        callOtherAgoraActivity.confirmDialog.setContentView(callOtherAgoraActivity.getLayoutInflater().inflate(R.layout.popup_group_one_v6, null));
        // The dialog can be closed with back or an outside tap, and nothing is submitted.
        callOtherAgoraActivity.confirmDialog.setCancelable(true);
        callOtherAgoraActivity.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 mean MATCH_PARENT and WRAP_CONTENT: full window width, with height fitted to
        // the content.
        callOtherAgoraActivity.confirmDialog.getWindow().setLayout(-1, -2);
        // The free-text field for a custom reason, stored so that the option and submit listeners
        // can reach it.
        callOtherAgoraActivity.groupTwoCustomInput = callOtherAgoraActivity.confirmDialog.findViewById(R.id.dialog_report_send_group_one);
        // coinsText receives the btnSubmitReport view, which is given the report submit listener
        // below.
        callOtherAgoraActivity.coinsText = callOtherAgoraActivity.confirmDialog.findViewById(R.id.btnSubmitReport);
        callOtherAgoraActivity.optionLayout1 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.layout_overlay_miss_call);
        callOtherAgoraActivity.optionLayout2 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.layout_option_start_free);
        callOtherAgoraActivity.optionLayout3 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.layout_men);
        callOtherAgoraActivity.optionLayout4 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.layout_women);
        callOtherAgoraActivity.optionLayout5 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.layout_buy_premium_card_old);
        callOtherAgoraActivity.optionLayout6 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.layout_buy_premium_card);
        // coinsLabelText receives text_option_group_two, which is given the block submit listener
        // below. The six fields after it hold the other text views of the layout.
        callOtherAgoraActivity.coinsLabelText = callOtherAgoraActivity.confirmDialog.findViewById(R.id.text_option_group_two);
        callOtherAgoraActivity.priceText = callOtherAgoraActivity.confirmDialog.findViewById(R.id.text_option_men);
        callOtherAgoraActivity.priceLabelText = callOtherAgoraActivity.confirmDialog.findViewById(R.id.txt_women);
        callOtherAgoraActivity.balanceText = callOtherAgoraActivity.confirmDialog.findViewById(R.id.text_card_price_old);
        callOtherAgoraActivity.balanceLabelText = callOtherAgoraActivity.confirmDialog.findViewById(R.id.text_card_price);
        callOtherAgoraActivity.durationText = callOtherAgoraActivity.confirmDialog.findViewById(R.id.text_option_premium_card_share_title);
        callOtherAgoraActivity.durationLabelText = callOtherAgoraActivity.confirmDialog.findViewById(R.id.text_card_premium_card_share);
        // The six check icons are stored as groupTwoIcon1 to groupTwoIcon6, in the same order as
        // optionLayout1 to optionLayout6.
        callOtherAgoraActivity.groupTwoIcon1 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.image_miss_call);
        callOtherAgoraActivity.groupTwoIcon2 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.image_free_call);
        callOtherAgoraActivity.groupTwoIcon3 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.image_male);
        callOtherAgoraActivity.groupTwoIcon4 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.image_female);
        callOtherAgoraActivity.groupTwoIcon5 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.image_premium_card_old);
        callOtherAgoraActivity.groupTwoIcon6 = callOtherAgoraActivity.confirmDialog.findViewById(R.id.image_premium_card);
        // Each option listener gets only the activity, so it reaches this dialog's views through
        // the fields assigned above.
        callOtherAgoraActivity.optionLayout1.setOnClickListener(new OtherCallSelectSpamOptionOneListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout2.setOnClickListener(new OtherCallSelectSpamOptionTwoListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout3.setOnClickListener(new OtherCallSelectSpamOptionThreeListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout4.setOnClickListener(new OtherCallSelectSpamOptionFourListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout5.setOnClickListener(new OtherCallSelectSpamOptionFiveListener(callOtherAgoraActivity));
        callOtherAgoraActivity.optionLayout6.setOnClickListener(new OtherCallSelectSpamOptionSixListener(callOtherAgoraActivity));
        // Blocking and reporting are separate paths. The group-two text view blocks and the submit
        // button reports, and each is handled by its own listener.
        callOtherAgoraActivity.coinsLabelText.setOnClickListener(new CallOtherBlockSubmitListener(callOtherAgoraActivity));
        callOtherAgoraActivity.coinsText.setOnClickListener(new CallOtherReportSubmitListener(callOtherAgoraActivity));
        callOtherAgoraActivity.confirmDialog.show();
    }
}
