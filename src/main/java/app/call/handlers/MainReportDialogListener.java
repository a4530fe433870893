/*
 * Builds and shows a report dialog over MainAgoraActivity each time the attached view is clicked.
 * Every view it looks up is stored back on the activity, so the option and submit listeners it
 * installs can read and change them through that shared activity. selectedFilter is reset to
 * "Spam:Ads,Bot" on each open, so each new dialog starts from that choice. Each click creates a
 * new Dialog and inflates the layout again, which replaces the activity's references to any
 * earlier dialog's views.
 */
package app.call.handlers;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.R;

public final class MainReportDialogListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainReportDialogListener(MainAgoraActivity mainAgoraActivity) {
        this.activity = mainAgoraActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        final MainAgoraActivity mainAgoraActivity = this.activity;
        mainAgoraActivity.selectedFilter = "Spam:Ads,Bot";
        mainAgoraActivity.endCallDialog = new Dialog(mainAgoraActivity);
        // With a null parent the root's layout params are not applied at inflation; the window
        // size set below governs instead.
        View inflate = mainAgoraActivity.getLayoutInflater().inflate(R.layout.popup_group_one_v6, (ViewGroup) null);
        mainAgoraActivity.endCallDialog.setContentView(inflate);
        // Being cancelable lets the back key close the dialog without any submit listener running.
        mainAgoraActivity.endCallDialog.setCancelable(true);
        // Color 0 is fully transparent, so only the inflated layout's own background is drawn.
        mainAgoraActivity.endCallDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // -1 and -2 are the layout-param values MATCH_PARENT and WRAP_CONTENT: the dialog spans
        // the window width and fits its content height.
        mainAgoraActivity.endCallDialog.getWindow().setLayout(-1, -2);
        // infoLabel1 is bound to the btnSubmitReport view. Each cast throws ClassCastException if
        // the layout's view type differs. A missing id returns null, which then fails when a
        // listener is set below.
        mainAgoraActivity.infoLabel1 = (TextView) mainAgoraActivity.endCallDialog.findViewById(R.id.btnSubmitReport);
        mainAgoraActivity.filterInput2 = (EditText) mainAgoraActivity.endCallDialog.findViewById(R.id.dialog_report_send_group_one);
        mainAgoraActivity.optionPanel1 = (LinearLayout) mainAgoraActivity.endCallDialog.findViewById(R.id.layout_overlay_miss_call);
        mainAgoraActivity.optionPanel2 = (LinearLayout) mainAgoraActivity.endCallDialog.findViewById(R.id.layout_option_start_free);
        mainAgoraActivity.optionPanel3 = (LinearLayout) mainAgoraActivity.endCallDialog.findViewById(R.id.layout_men);
        mainAgoraActivity.optionPanel4 = (LinearLayout) mainAgoraActivity.endCallDialog.findViewById(R.id.layout_women);
        mainAgoraActivity.optionPanel5 = (LinearLayout) mainAgoraActivity.endCallDialog.findViewById(R.id.layout_buy_premium_card_old);
        mainAgoraActivity.optionPanel6 = (LinearLayout) mainAgoraActivity.endCallDialog.findViewById(R.id.layout_buy_premium_card);
        // infoLabel2 is the view that later receives MainBlockSubmitListener.
        mainAgoraActivity.infoLabel2 = (TextView) mainAgoraActivity.endCallDialog.findViewById(R.id.text_option_group_two);
        mainAgoraActivity.infoLabel3 = (TextView) mainAgoraActivity.endCallDialog.findViewById(R.id.text_option_men);
        mainAgoraActivity.infoLabel4 = (TextView) mainAgoraActivity.endCallDialog.findViewById(R.id.txt_women);
        mainAgoraActivity.infoLabel5 = (TextView) mainAgoraActivity.endCallDialog.findViewById(R.id.text_card_price_old);
        mainAgoraActivity.infoLabel6 = (TextView) mainAgoraActivity.endCallDialog.findViewById(R.id.text_card_price);
        mainAgoraActivity.infoLabel7 = (TextView) mainAgoraActivity.endCallDialog.findViewById(R.id.text_option_premium_card_share_title);
        mainAgoraActivity.infoLabel8 = (TextView) mainAgoraActivity.endCallDialog.findViewById(R.id.text_card_premium_card_share);
        mainAgoraActivity.filterIcon1 = (ImageView) mainAgoraActivity.endCallDialog.findViewById(R.id.image_miss_call);
        mainAgoraActivity.filterIcon2 = (ImageView) mainAgoraActivity.endCallDialog.findViewById(R.id.image_free_call);
        mainAgoraActivity.filterIcon3 = (ImageView) mainAgoraActivity.endCallDialog.findViewById(R.id.image_male);
        mainAgoraActivity.filterIcon4 = (ImageView) mainAgoraActivity.endCallDialog.findViewById(R.id.image_female);
        mainAgoraActivity.filterIcon5 = (ImageView) mainAgoraActivity.endCallDialog.findViewById(R.id.image_premium_card_old);
        mainAgoraActivity.filterIcon6 = (ImageView) mainAgoraActivity.endCallDialog.findViewById(R.id.image_premium_card);
        // Each option panel gets the listener with its own number; the binding order differs from
        // the lookup order, and it does not matter because setting a listener triggers no click.
        mainAgoraActivity.optionPanel2.setOnClickListener(new MainSelectSpamOptionTwoListener(mainAgoraActivity));
        mainAgoraActivity.optionPanel4.setOnClickListener(new MainSelectSpamOptionFourListener(mainAgoraActivity));
        mainAgoraActivity.optionPanel3.setOnClickListener(new MainSelectSpamOptionThreeListener(mainAgoraActivity));
        mainAgoraActivity.optionPanel1.setOnClickListener(new MainSelectSpamOptionOneListener(mainAgoraActivity));
        mainAgoraActivity.optionPanel6.setOnClickListener(new MainSelectSpamOptionSixListener(mainAgoraActivity));
        mainAgoraActivity.optionPanel5.setOnClickListener(new MainSelectSpamOptionFiveListener(mainAgoraActivity));
        mainAgoraActivity.infoLabel1.setOnClickListener(new MainReportSubmitListener(mainAgoraActivity));
        mainAgoraActivity.infoLabel2.setOnClickListener(new MainBlockSubmitListener( mainAgoraActivity));
        // All listeners are attached before show, so the dialog is fully wired when it appears.
        mainAgoraActivity.endCallDialog.show();
    }
}
