package com.bumptech.glide.manager;

import android.content.Context;

import com.bumptech.glide.RequestManager;

/**
 * Stand-in for Glide's RequestManagerRetriever: get gives the request manager for a context.
 */
public class RequestManagerRetriever {

    /**
     * Builds a new manager on every call, while Glide reuses one manager per application or
     * activity lifecycle.
     */
    public RequestManager get(Context context) {
        return new RequestManager(context);
    }
}
