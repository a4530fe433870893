package recycler;

import android.view.View;

/**
 * Stand-in for RecyclerView.ViewHolder.
 */
public class BaseViewHolder {
    public final View itemView;
    int position = -1;

    public BaseViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public int getAdapterPosition() {
        return position;
    }
}
