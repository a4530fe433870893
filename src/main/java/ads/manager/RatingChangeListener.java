/*
 * Rating bar listener that stores each new rating on the RatingDialog and switches its label to
 * the thanks text. It does this whether the change came from the user or from code.
 */
package ads.manager;

import android.widget.RatingBar;

import com.belbenor.R;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingDialog host;

    public RatingChangeListener(RatingDialog host) {
        this.host = host;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        host.rating = rating;
        host.ratingLabel.setText(R.string.rating_thanks);
    }
}
