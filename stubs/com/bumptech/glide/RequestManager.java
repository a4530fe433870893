package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for Glide's RequestManager: load starts a request for a drawable resource id, or for an
 * image file path or URL.
 */
public class RequestManager {
    public final Context context;

    public RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(context, path);
    }

    public RequestBuilder load(Integer resourceId) {
        return new RequestBuilder(context, resourceId);
    }
}
