/*
 * Opens an email composer addressed to the support address held in the customer_support_id string
 * resource, with a fixed "Customer Support" subject.
 */
package app.call.report;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.R;

public final class CustomerSupportClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public CustomerSupportClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppSettingActivity activity = this.activity;
        Intent intent = new Intent("android.intent.action.SENDTO");
        // Using SENDTO with mailto: data limits the handlers to email apps. The recipient goes in
        // the EMAIL extra as a one-element array.
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra("android.intent.extra.EMAIL", new String[]{activity.getResources().getString(R.string.customer_support_id)});
        intent.putExtra("android.intent.extra.SUBJECT", "Customer Support");
        // If no app can handle the intent, the exception is caught and ignored, and the click does
        // nothing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException unused) {
        }
    }
}
