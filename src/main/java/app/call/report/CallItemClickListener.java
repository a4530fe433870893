/*
 * Row click handler for the trending-app list. The holder's position indexes AdsConfig's
 * trendingApps, and that entry's appId builds a store details URL that is opened with ACTION_VIEW.
 */
package app.call.report;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.manager.AdsConfig;

/**
 * Opens the store page of the tapped trending app in the settings list.
 */
public final class CallItemClickListener implements View.OnClickListener {
    public final CallListAdapter adapter;
    public final CallItemViewHolder holder;

    public CallItemClickListener(CallListAdapter adapter, CallItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at click time rather than bind time, so it follows rows that have
        // moved since binding.
        String appId = AdsConfig.getConfig().trendingApps.get(holder.getAdapterPosition()).appId;
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
    }
}
