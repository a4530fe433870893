package recycler;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for RecyclerView.Adapter: the list it is set on shows one created and bound holder per
 * item.
 */
public abstract class BaseAdapter {
    RecyclerView recyclerView;

    public abstract int getItemCount();

    public abstract BaseViewHolder onCreateViewHolder(RecyclerView recyclerView);

    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    public void notifyDataSetChanged() {
        if (recyclerView != null) {
            recyclerView.setAdapter(this);
        }
    }

    public BaseViewHolder bind(RecyclerView recyclerView, int position) {
        this.recyclerView = recyclerView;
        BaseViewHolder holder = onCreateViewHolder(recyclerView);
        holder.position = position;
        onBindViewHolder(holder, position);
        return holder;
    }
}
