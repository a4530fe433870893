package model;

import android.net.Uri;

/** Stand-in for Glide's UriLoader.LocalUriFetcherFactory. */
public interface UriFetcherFactory {
    com.bumptech.glide.load.data.e_2 buildFetcher(Uri uri);
}
