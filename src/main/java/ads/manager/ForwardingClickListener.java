/*
 * Click listener that passes every click, with the clicked view, straight to the RatingDialog's
 * own onClick.
 */
package ads.manager;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final RatingDialog host;

    public ForwardingClickListener(RatingDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.onClick(view);
    }
}
