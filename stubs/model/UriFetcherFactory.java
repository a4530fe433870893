package model;

import android.net.Uri;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory. */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher buildFetcher(Uri uri);
}
