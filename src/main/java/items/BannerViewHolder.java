package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Cell of the exit screen's grid. Fields are filled by CallListAdapter right after construction.
 */
public final class BannerViewHolder extends BaseViewHolder {
    public TextView titleText;
    public ImageView imageView;
    public LinearLayout itemLayout;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
