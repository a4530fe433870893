package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the Google Mobile Ads banner view. A load never fills: the listener is told the
 * load failed, and the view stays empty.
 */
public abstract class BaseAdView extends ViewGroup {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The request is ignored, and the stored size and ad unit id are never read, while the SDK
     * uses them to fetch a banner.
     */
    public void loadAd(AdRequest request) {
        NoFill.post(() -> {
            AdListener listener = adListener;
            if (!destroyed && listener != null) {
                listener.onAdFailedToLoad(NoFill.error());
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    /**
     * Child views are never positioned, while the SDK's view lays out the ad it shows.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
