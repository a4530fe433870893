/*
 * Tap handler for one trending-app row. It looks up the app from the holder's current position and
 * opens that app's store details page.
 */
package items;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ads.manager.AdsConfig;

import app.call.report.CallListAdapter;

/**
 * Opens the store page of the tapped trending app.
 */
public final class VideoItemClickListener implements View.OnClickListener {
    public final CallListAdapter adapter;
    public final VideoItemViewHolder holder;

    public VideoItemClickListener(CallListAdapter adapter, VideoItemViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The position is read at tap time, so it follows any change to the list. It must be
        // within trendingApps's range, or get throws.
        String appId = AdsConfig.getConfig().trendingApps.get(holder.getAdapterPosition()).appId;
        adapter.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + appId)));
    }
}
