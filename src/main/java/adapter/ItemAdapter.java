/*
 * Turns each list entry into an inflated grid image and attaches a fresh click listener that reads
 * this adapter's fields back when tapped. ItemClickListener shares items, activity and mode, so
 * mode decides both how an entry becomes a picture here and which screen a tap opens there.
 */
package adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.R;

import java.util.ArrayList;

import model.GridItem;

/**
 * Picture grid of the advice and dating screens. Mode 0 holds GridItem entries, mode 1 plain
 * drawable ids; a tap opens the matching advice screen.
 */
public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * In mode 0 every element must be a GridItem, and in any other mode an Integer drawable id. A
     * mismatch surfaces as a ClassCastException at bind or tap time.
     */
    public final ArrayList items;
    public final Activity activity;
    public final int mode;

    public ItemAdapter(ArrayList items, Activity activity, int mode) {
        this.items = items;
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_grid_image, recyclerView, false);
        return new RecyclerView.ViewHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.gridImage);
        imageView.setImageResource(mode == 0 ? ((GridItem) items.get(position)).imageRes : (Integer) items.get(position));
        // The listener keeps the holder rather than the bound position, so the position is looked
        // up only when tapped.
        holder.itemView.setOnClickListener(new ItemClickListener(this, holder));
    }
}
