/*
 * Holder for one list row. It keeps the row's view references so the adapter does not look them up
 * again on every rebind.
 */
package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the app list. Fields are filled by CallListAdapter right after construction.
 */
public final class VideoItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each field stays null until the adapter assigns it.
     */
    public TextView titleText;
    public TextView descriptionText;
    public ImageView imageView;
    public LinearLayout itemLayout;

    public VideoItemViewHolder(View itemView) {
        super(itemView);
    }
}
