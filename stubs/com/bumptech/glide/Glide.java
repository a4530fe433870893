package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide: with(context) is getRetriever(context).get(context), the request manager
 * for a context; its requests load through {@link RequestBuilder}.
 */
public class Glide {

    public static RequestManager with(Context context) {
        return getRetriever(context).get(context);
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        // This stub makes a new retriever on each call, unlike Glide, which reuses one per
        // process.
        return new RequestManagerRetriever();
    }
}
