/*
 * Builds and shows the spam report dialog unless the activity's isSpamReported flag is set, in
 * which case a toast is shown. Opening it presets reportReason, then stores the dialog's submit
 * and block buttons, free-text input, and six option rows with their labels and check icons in
 * fields of the activity. Each row gets its own ReportSpamOption listener built with only the
 * activity, so those listeners reach the views through these fields. The submit button gets a
 * ReportDialogSubmitListener and the block button a BlockDialogSubmitListener, and both also
 * receive the dialog.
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

public final class ReportUserDialogListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public ReportUserDialogListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        AgainCallActivity againCallActivity = this.activity;
        // This checks isSpamReported, a separate flag from the isReported flag that the child
        // report dialog checks.
        if (!againCallActivity.isSpamReported) {
            // This overwrites any reason left in the shared field by the child report dialog.
            againCallActivity.reportReason = "Spam:Ads,Bot";
            Dialog dialog = new Dialog(againCallActivity);
            dialog.setContentView(againCallActivity.getLayoutInflater().inflate(R.layout.popup_group_one_v6, null));
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // The window spans the screen width (MATCH_PARENT) and its height fits the content
            // (WRAP_CONTENT).
            dialog.getWindow().setLayout(-1, -2);
            // Both buttons are cast to TextView, so the views under these IDs must be TextView or
            // a subclass such as Button.
            againCallActivity.spamSubmitButton = (TextView)dialog.findViewById(R.id.btnSubmitReport);
            // This reassigns the same otherIssueInput field the child dialog uses, so code that
            // reads it afterward gets this dialog's input.
            againCallActivity.otherIssueInput = (EditText)dialog.findViewById(R.id.dialog_report_send_group_one);
            againCallActivity.spamOptionOneLayout = (LinearLayout)dialog.findViewById(R.id.layout_overlay_miss_call);
            againCallActivity.spamOptionTwoLayout = (LinearLayout)dialog.findViewById(R.id.layout_option_start_free);
            againCallActivity.spamOptionThreeLayout = (LinearLayout)dialog.findViewById(R.id.layout_men);
            againCallActivity.spamOptionFourLayout = (LinearLayout)dialog.findViewById(R.id.layout_women);
            againCallActivity.spamOptionFiveLayout = (LinearLayout)dialog.findViewById(R.id.layout_buy_premium_card_old);
            againCallActivity.spamOptionSixLayout = (LinearLayout)dialog.findViewById(R.id.layout_buy_premium_card);
            againCallActivity.blockSubmitButton = (TextView)dialog.findViewById(R.id.text_option_group_two);
            againCallActivity.spamOptionOneText = (TextView)dialog.findViewById(R.id.text_option_men);
            againCallActivity.spamOptionTwoText = (TextView)dialog.findViewById(R.id.txt_women);
            againCallActivity.spamOptionThreeText = (TextView)dialog.findViewById(R.id.text_card_price_old);
            againCallActivity.spamOptionFourText = (TextView)dialog.findViewById(R.id.text_card_price);
            againCallActivity.spamOptionFiveText = (TextView)dialog.findViewById(R.id.text_option_premium_card_share_title);
            againCallActivity.spamOptionSixText = (TextView)dialog.findViewById(R.id.text_card_premium_card_share);
            againCallActivity.spamOptionOneIcon = (ImageView)dialog.findViewById(R.id.image_miss_call);
            againCallActivity.spamOptionTwoIcon = (ImageView)dialog.findViewById(R.id.image_free_call);
            againCallActivity.spamOptionThreeIcon = (ImageView)dialog.findViewById(R.id.image_male);
            againCallActivity.spamOptionFourIcon = (ImageView)dialog.findViewById(R.id.image_female);
            againCallActivity.spamOptionFiveIcon = (ImageView)dialog.findViewById(R.id.image_premium_card_old);
            againCallActivity.spamOptionSixIcon = (ImageView)dialog.findViewById(R.id.image_premium_card);
            // Listeners are attached in a different order from the lookups above, which has no
            // effect because each call sets only one view's listener.
            againCallActivity.spamOptionTwoLayout.setOnClickListener(new ReportSpamOptionTwoListener(againCallActivity));
            againCallActivity.spamOptionFourLayout.setOnClickListener(new ReportSpamOptionFourListener(againCallActivity));
            againCallActivity.spamOptionThreeLayout.setOnClickListener(new ReportSpamOptionThreeListener(againCallActivity));
            againCallActivity.spamOptionOneLayout.setOnClickListener(new ReportSpamOptionOneListener(againCallActivity));
            againCallActivity.spamOptionSixLayout.setOnClickListener(new ReportSpamOptionSixListener(againCallActivity));
            againCallActivity.spamOptionFiveLayout.setOnClickListener(new ReportSpamOptionFiveListener(againCallActivity));
            againCallActivity.spamSubmitButton.setOnClickListener(new ReportDialogSubmitListener(againCallActivity, dialog));
            againCallActivity.blockSubmitButton.setOnClickListener(new BlockDialogSubmitListener(againCallActivity, dialog));
            dialog.show();
            return;
        }
        // This is the same message the child dialog shows, here tied to isSpamReported.
        Toast.makeText(againCallActivity, "You Already Report user", 0).show();
    }
}
