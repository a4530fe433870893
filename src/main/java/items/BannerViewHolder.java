/*
 * Holder for one grid cell. It keeps the cell's view references so the adapter does not look them
 * up again on every rebind.
 */
package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Cell of the exit screen's grid. Fields are filled by CallListAdapter right after construction.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each field stays null until the adapter assigns it.
     */
    public TextView titleText;
    public ImageView imageView;
    public LinearLayout itemLayout;

    public BannerViewHolder(View itemView) {
        super(itemView);
    }
}
