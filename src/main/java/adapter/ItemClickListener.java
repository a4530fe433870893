/*
 * Turns a tap on a grid cell into an Intent for one of two advice screens. It passes that Intent
 * to AdManager.showAdAndStartIntent with false, and that call decides whether an ad runs before
 * the screen opens.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;

import com.belbenor.Activity.AdvOfCall.AdvOfCallFirstActivity;
import com.belbenor.Activity.AdvOfCall.AdvOfCallSecondActivity;

import model.GridItem;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Tap on a grid picture. In mode 0 it opens the first advice screen for the item's number (1 to
 * 9); in mode 1 the second advice screen for the position plus one (1 to 8).
 */
public final class ItemClickListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ItemClickListener(ItemAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read when tapped, not when bound, so it follows later inserts and
        // removals. In mode 1, position 0 sends "from" = 1 and position 7 sends 8.
        int position = holder.getAdapterPosition();
        Intent intent;
        if (adapter.mode == 0) {
            intent = new Intent(adapter.activity, AdvOfCallFirstActivity.class);
            intent.putExtra("from", ((GridItem) adapter.items.get(position)).number);
        } else {
            intent = new Intent(adapter.activity, AdvOfCallSecondActivity.class);
            intent.putExtra("from", position + 1);
        }
        AdManager.showAdAndStartIntent(adapter.activity, intent, false);
    }
}
