package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.Map;

/**
 * Stand-in for the Ad Manager request.
 */
public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Map<Class<?>, Bundle> networkExtras) {
        super(networkExtras);
    }

    public static final class Builder extends AdRequest.Builder {
        @Override
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(networkExtras);
        }
    }
}
