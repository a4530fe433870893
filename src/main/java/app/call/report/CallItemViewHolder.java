/*
 * Holds the views of one call-list row. The constructor leaves every field null, and
 * CallListAdapter fills each one with findViewById right after creating the holder.
 */
package app.call.report;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class CallItemViewHolder extends RecyclerView.ViewHolder {
    public TextView titleText;
    public TextView descriptionText;
    public ImageView imageView;
    public LinearLayout itemLayout;

    public CallItemViewHolder(View itemView) {
        super(itemView);
    }
}
