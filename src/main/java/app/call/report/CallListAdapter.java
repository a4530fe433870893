/*
 * Feeds a RecyclerView with rows taken from the shared AdsConfig config, and picks one of three
 * row layouts by the view type fixed at construction. onCreateViewHolder inflates a layout and
 * wires its views into the matching holder. getItemCount sizes the list from trendingApps or
 * popupAds. onBindViewHolder fills the text, loads the image with Glide from
 * AdManager.imageBaseUrl plus the item's imageLink, and attaches a click listener that gets this
 * adapter and the holder. The activity field must be set before any row is bound, because image
 * loading uses it.
 */
package app.call.report;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ads.manager.AdManager;
import ads.manager.AdsConfig;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.belbenor.R;
import items.BannerClickListener;
import items.BannerViewHolder;
import items.VideoItemClickListener;
import items.VideoItemViewHolder;

public final class CallListAdapter extends RecyclerView.Adapter {
    public Activity activity;
    // 0 and 1 list the trending apps, any other value lists the popup ads
    public final int viewType;

    /**
     * The view type never changes for this adapter, so every row uses the same layout and list.
     * For example, an adapter built with 1 shows video rows backed by trendingApps.
     */
    public CallListAdapter(int i) {
        this.viewType = i;
    }

    @Override
    public final int getItemCount() {
        // The count is read from AdsConfig on every call, so the list length follows the current
        // config. Types 0 and 1 both read trendingApps and so report the same number of items.
        switch (viewType) {
            case 0: {
                return AdsConfig.getConfig().trendingApps.size();
            }
            case 1: {
                return AdsConfig.getConfig().trendingApps.size();
            }
            default: {
                return AdsConfig.getConfig().popupAds.size();
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int i) {
        // Position i indexes the same list that getItemCount sized. That list must not shrink
        // between counting and binding, or i can point past its end.
        switch (viewType) {
            case 0: {
                CallItemViewHolder callItemViewHolder = (CallItemViewHolder) baseViewHolder;
                callItemViewHolder.titleText.setText(AdsConfig.getConfig().trendingApps.get(i).title);
                String str = AdsConfig.getConfig().trendingApps.get(i).description;
                callItemViewHolder.descriptionText.setText(str);
                // The image URL is plain string concatenation, so imageLink has to be a path
                // relative to AdManager.imageBaseUrl. This branch ties Glide to the activity,
                // while the other two branches use the application context.
                Glide.with(this.activity).load(AdManager.imageBaseUrl + AdsConfig.getConfig().trendingApps.get(i).imageLink).into(callItemViewHolder.imageView);
                // Each bind creates a new listener holding this adapter and the holder just
                // filled, so a recycled row never keeps an old listener.
                callItemViewHolder.itemLayout.setOnClickListener(new CallItemClickListener(this, callItemViewHolder));
                return;
            }
            case 1: {
                VideoItemViewHolder videoItemViewHolder = (VideoItemViewHolder) baseViewHolder;
                videoItemViewHolder.titleText.setText(AdsConfig.getConfig().trendingApps.get(i).title);
                String str = AdsConfig.getConfig().trendingApps.get(i).description;
                videoItemViewHolder.descriptionText.setText(str);
                Glide.with(this.activity.getApplicationContext()).load(AdManager.imageBaseUrl + AdsConfig.getConfig().trendingApps.get(i).imageLink).into(videoItemViewHolder.imageView);
                videoItemViewHolder.itemLayout.setOnClickListener(new VideoItemClickListener(this, videoItemViewHolder));
                return;
            }
            default: {
                BannerViewHolder bannerViewHolder = (BannerViewHolder) baseViewHolder;
                bannerViewHolder.titleText.setText(AdsConfig.getConfig().popupAds.get(i).title);
                // Banner rows show only a title and an image from popupAds. Their holder has no
                // description view to fill.
                Glide.with(this.activity.getApplicationContext()).load(AdManager.imageBaseUrl + AdsConfig.getConfig().popupAds.get(i).imageLink).into(bannerViewHolder.imageView);
                bannerViewHolder.itemLayout.setOnClickListener(new BannerClickListener(this, bannerViewHolder));
                return;
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        // Every branch inflates with attachToRoot false, because RecyclerView attaches row views
        // itself. Each branch then fills the holder's public fields before returning it.
        switch (viewType) {
            case 0: {
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_manage_call, recyclerView, false);
                final CallItemViewHolder callItemViewHolder = new CallItemViewHolder(itemView);
                callItemViewHolder.titleText = (TextView) itemView.findViewById(R.id.titleText);
                TextView unusedText = (TextView) itemView.findViewById(R.id.descriptionText);
                callItemViewHolder.imageView = (ImageView) itemView.findViewById(R.id.imageView);
                // The holder's descriptionText points at the view with id urlText, so the
                // description set in onBindViewHolder appears in that view.
                callItemViewHolder.descriptionText = (TextView) itemView.findViewById(R.id.urlText);
                // itemLayout is the view with id imageLayout, and onBindViewHolder makes it the
                // row's click target.
                callItemViewHolder.itemLayout = (LinearLayout) itemView.findViewById(R.id.imageLayout);
                return callItemViewHolder;
            }
            case 1: {
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_video, recyclerView, false);
                final VideoItemViewHolder videoItemViewHolder = new VideoItemViewHolder(itemView);
                videoItemViewHolder.titleText = (TextView) itemView.findViewById(R.id.titleText);
                videoItemViewHolder.descriptionText = (TextView) itemView.findViewById(R.id.urlText);
                TextView unusedText = (TextView) itemView.findViewById(R.id.descriptionText);
                videoItemViewHolder.imageView = (ImageView) itemView.findViewById(R.id.imageView);
                videoItemViewHolder.itemLayout = (LinearLayout) itemView.findViewById(R.id.imageLayout);
                return videoItemViewHolder;
            }
            default: {
                // Popup ad rows reuse the item_country layout with a BannerViewHolder, and the
                // layout's id names match those of the other two layouts.
                View itemView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_country, recyclerView, false);
                final BannerViewHolder bannerViewHolder = new BannerViewHolder(itemView);
                bannerViewHolder.titleText = (TextView) itemView.findViewById(R.id.titleText);
                TextView unusedText = (TextView) itemView.findViewById(R.id.descriptionText);
                bannerViewHolder.imageView = (ImageView) itemView.findViewById(R.id.imageView);
                bannerViewHolder.itemLayout = (LinearLayout) itemView.findViewById(R.id.imageLayout);
                return bannerViewHolder;
            }
        }
    }
}
