/*
 * Opens the spam report dialog. It sets selectedFilter, builds a dialog from popup_group_one_v6,
 * and stores the dialog, its free-text field, its eight text views, six option rows and six check
 * icons on the activity. Each row gets a SelectSpamOption listener, which reads those fields when
 * clicked. The submit views get BlockUserSubmitListener and ReportSubmitListener. Both listeners
 * get only the activity, so they depend on activity.dialog and filterInput1 having been set here.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.R;

public final class SpamReportDialogListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public SpamReportDialogListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override
    public void onClick(View view) {
        FakeCallActivity fakeCallActivity = this.activity;
        // This default reason stays in place until a SelectSpamOption listener changes it. It is
        // the value BlockUserSubmitListener compares against "Other Issue".
        fakeCallActivity.selectedFilter = "Spam:Ads,Bot";
        // A new dialog overwrites activity.dialog on every click. That field is what
        // BlockUserSubmitListener later closes.
        fakeCallActivity.dialog = new Dialog(fakeCallActivity);
        fakeCallActivity.dialog.setContentView(fakeCallActivity.getLayoutInflater().inflate(R.layout.popup_group_one_v6, null));
        // The dialog can be closed with back or an outside tap, and nothing is blocked or
        // reported.
        fakeCallActivity.dialog.setCancelable(true);
        fakeCallActivity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 mean MATCH_PARENT and WRAP_CONTENT: full window width, with height fitted to
        // the content.
        fakeCallActivity.dialog.getWindow().setLayout(-1, -2);
        // The free-text field that BlockUserSubmitListener validates and that
        // SelectSpamOptionSixListener makes visible.
        fakeCallActivity.filterInput1 = fakeCallActivity.dialog.findViewById(R.id.dialog_report_send_group_one);
        // infoLabel1 receives the btnSubmitReport view, which is given the report listener below.
        fakeCallActivity.infoLabel1 = fakeCallActivity.dialog.findViewById(R.id.btnSubmitReport);
        fakeCallActivity.optionPanel1 = fakeCallActivity.dialog.findViewById(R.id.layout_overlay_miss_call);
        fakeCallActivity.optionPanel2 = fakeCallActivity.dialog.findViewById(R.id.layout_option_start_free);
        fakeCallActivity.optionPanel3 = fakeCallActivity.dialog.findViewById(R.id.layout_men);
        fakeCallActivity.optionPanel4 = fakeCallActivity.dialog.findViewById(R.id.layout_women);
        fakeCallActivity.optionPanel5 = fakeCallActivity.dialog.findViewById(R.id.layout_buy_premium_card_old);
        fakeCallActivity.optionPanel6 = fakeCallActivity.dialog.findViewById(R.id.layout_buy_premium_card);
        // infoLabel2 receives text_option_group_two, which is given the block listener below.
        // infoLabel3 to infoLabel8 hold the option texts read by options one to six.
        fakeCallActivity.infoLabel2 = fakeCallActivity.dialog.findViewById(R.id.text_option_group_two);
        fakeCallActivity.infoLabel3 = fakeCallActivity.dialog.findViewById(R.id.text_option_men);
        fakeCallActivity.infoLabel4 = fakeCallActivity.dialog.findViewById(R.id.txt_women);
        fakeCallActivity.infoLabel5 = fakeCallActivity.dialog.findViewById(R.id.text_card_price_old);
        fakeCallActivity.infoLabel6 = fakeCallActivity.dialog.findViewById(R.id.text_card_price);
        fakeCallActivity.infoLabel7 = fakeCallActivity.dialog.findViewById(R.id.text_option_premium_card_share_title);
        fakeCallActivity.infoLabel8 = fakeCallActivity.dialog.findViewById(R.id.text_card_premium_card_share);
        // The icons are stored in row order, and option listener N passes filterIconN.
        fakeCallActivity.filterIcon1 = fakeCallActivity.dialog.findViewById(R.id.image_miss_call);
        fakeCallActivity.filterIcon2 = fakeCallActivity.dialog.findViewById(R.id.image_free_call);
        fakeCallActivity.filterIcon3 = fakeCallActivity.dialog.findViewById(R.id.image_male);
        fakeCallActivity.filterIcon4 = fakeCallActivity.dialog.findViewById(R.id.image_female);
        fakeCallActivity.filterIcon5 = fakeCallActivity.dialog.findViewById(R.id.image_premium_card_old);
        fakeCallActivity.filterIcon6 = fakeCallActivity.dialog.findViewById(R.id.image_premium_card);
        // These listeners run only on click, after all the fields above are assigned, so they
        // never see fields left over from an earlier dialog.
        fakeCallActivity.optionPanel1.setOnClickListener(new SelectSpamOptionOneListener(fakeCallActivity));
        fakeCallActivity.optionPanel2.setOnClickListener(new SelectSpamOptionTwoListener(fakeCallActivity));
        fakeCallActivity.optionPanel3.setOnClickListener(new SelectSpamOptionThreeListener(fakeCallActivity));
        fakeCallActivity.optionPanel4.setOnClickListener(new SelectSpamOptionFourListener(fakeCallActivity));
        fakeCallActivity.optionPanel5.setOnClickListener(new SelectSpamOptionFiveListener(fakeCallActivity));
        fakeCallActivity.optionPanel6.setOnClickListener(new SelectSpamOptionSixListener(fakeCallActivity));
        // Blocking and reporting take separate paths from the same dialog: the group-two text view
        // blocks and the submit button reports.
        fakeCallActivity.infoLabel2.setOnClickListener(new BlockUserSubmitListener(fakeCallActivity));
        fakeCallActivity.infoLabel1.setOnClickListener(new ReportSubmitListener(fakeCallActivity));
        fakeCallActivity.dialog.show();
    }
}
