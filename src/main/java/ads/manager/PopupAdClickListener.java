/*
 * On a tap it closes the dialog first and then opens a Play Store details page built from one
 * popup entry's appId.
 */
package ads.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Tap on the popup ad: closes the dialog and opens the store page of the popup's app.
 */
public final class PopupAdClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final Activity activity;
    public final int index;

    public PopupAdClickListener(Dialog dialog, Activity activity, int index) {
        this.dialog = dialog;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The config is read again at click time, so index must fall within popupAds as they are
        // then, not as they were when the dialog was built.
        String appId = AdsConfig.getConfig().popupAds.get(index).appId;
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
    }
}
