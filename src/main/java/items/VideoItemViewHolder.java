package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recycler.BaseViewHolder;

/**
 * Row of the app list. Fields are filled by CallListAdapter right after construction.
 */
public final class VideoItemViewHolder extends BaseViewHolder {
    public TextView titleText;
    public TextView descriptionText;
    public ImageView imageView;
    public LinearLayout itemLayout;

    public VideoItemViewHolder(View itemView) {
        super(itemView);
    }
}
