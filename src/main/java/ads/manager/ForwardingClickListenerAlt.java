/*
 * Same forwarder as ForwardingClickListener: any click on the attached view reaches
 * RatingDialog.onClick unchanged.
 */
package ads.manager;

import android.view.View;

public final class ForwardingClickListenerAlt implements View.OnClickListener {
    public final RatingDialog host;

    public ForwardingClickListenerAlt(RatingDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        host.onClick(view);
    }
}
