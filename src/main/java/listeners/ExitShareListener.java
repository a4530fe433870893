/*
 * Share-button handler that sends a plain-text message containing this app's store link.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.Ads.AdsActivity.ExitActivity;

/**
 * Share button of the exit screen: opens the share chooser with this app's store link.
 */
public final class ExitShareListener implements View.OnClickListener {
    public final ExitActivity activity;

    public ExitShareListener(ExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // text/plain limits the chooser to apps that accept plain text.
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "Hey, Try this amazing app, Download this app at: \n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n\n");
        // createChooser shows the picker every time instead of using a remembered default app.
        activity.startActivity(Intent.createChooser(intent, "choose one"));
    }
}
