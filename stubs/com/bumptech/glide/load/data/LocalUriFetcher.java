package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Stand-in for Glide's LocalUriFetcher (kind picks the data type). */
public class LocalUriFetcher implements DataFetcher {
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final int kind;

    /**
     * Nothing opens the uri, unlike Glide's loadData.
     */
    public LocalUriFetcher(ContentResolver contentResolver, Uri uri, int kind) {
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.kind = kind;
    }
}
