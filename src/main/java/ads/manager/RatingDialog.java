/*
 * Builds a dialog from R.layout.dialog_rating with a transparent window. Its two buttons go
 * through small forwarding listeners back into onClick, and rating changes go to a
 * RatingChangeListener that holds this dialog and ratingLabel.
 */
package ads.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.belbenor.R;

/**
 * Rate-app dialog: a RatingBar whose label changes once a rating is picked, a submit button that
 * records the rating in "AdsData" (so showRatePrompt stops asking) and opens the store page, and a
 * later button that only closes the dialog.
 */
public final class RatingDialog extends Dialog {
    public final Activity activity;
    public float rating;
    public TextView ratingLabel;

    public RatingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.dialog_rating);
        // The transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ratingLabel = findViewById(R.id.ratingLabel);
        RatingBar ratingBar = findViewById(R.id.ratingBar);
        ratingBar.setOnRatingBarChangeListener(new RatingChangeListener(this));
        findViewById(R.id.btnRateSubmit).setOnClickListener(new ForwardingClickListener(this));
        findViewById(R.id.btnRateLater).setOnClickListener(new ForwardingClickListenerAlt(this));
    }

    /**
     * Every view other than the submit button only closes the dialog. Submit writes isRated = true
     * with apply() and opens the store page for this app's own package, and both paths end in
     * dismiss().
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btnRateSubmit) {
            activity.getSharedPreferences("AdsData", Context.MODE_PRIVATE).edit()
                    .putBoolean("isRated", true).apply();
            String packageName = activity.getPackageName();
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        dismiss();
    }
}
