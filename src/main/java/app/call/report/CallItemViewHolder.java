package app.call.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Fields start null and are filled by CallListAdapter right after construction, before any bind.
 */
public final class CallItemViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView descriptionText;
    public ImageView imageView;
    public LinearLayout itemLayout;

    public CallItemViewHolder(View itemView) {
        super(itemView);
    }
}
