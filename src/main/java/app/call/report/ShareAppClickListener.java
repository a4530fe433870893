/*
 * Shares a plain-text invitation to install the app through the system chooser. The store link in
 * the message is built from the running package name.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.R;

public final class ShareAppClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public ShareAppClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        AppSettingActivity activity = this.activity;
        // Any exception while building or starting the share intent is caught and dropped, and the
        // click then does nothing.
        try {
            // The subject comes from the hey_please_try_app resource, but the body text is fixed
            // English, so only the subject follows the device language.
            String string = activity.getResources().getString(R.string.hey_please_try_app);
            String packageName = activity.getPackageName();
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", string);
            intent.putExtra("android.intent.extra.TEXT", "Hey, Try this amazing app, Download this app at: \n\nhttps://play.google.com/store/apps/details?id=" + packageName + "\n\n");
            activity.startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception unused) {
        }
    }
}
