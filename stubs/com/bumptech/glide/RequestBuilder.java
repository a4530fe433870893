package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for Glide's RequestBuilder: loads a drawable resource id, an image file or an image URL
 * into an ImageView. The placeholder, when one is set, shows until the image is ready and stays
 * when it cannot be loaded. URLs are fetched only from this machine (loopback); any other address
 * counts as a failed load. This stand-in keeps no cache, so the caching options change nothing.
 */
public class RequestBuilder {
    public final Context context;
    final Object model;
    int placeholder;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    public RequestBuilder placeholder(int resourceId) {
        this.placeholder = resourceId;
        return this;
    }

    public RequestBuilder skipMemoryCache(boolean skip) {
        return this;
    }

    public RequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    public void into(final ImageView view) {
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        if (model instanceof Integer) {
            try {
                if ((Integer) model != 0) {
                    view.setImageResource((Integer) model);
                }
            } catch (Resources.NotFoundException e) {
                // Unknown resource: the placeholder stays.
            }
            return;
        }
        final String path = (String) model;
        if (path == null || path.isEmpty()) {
            return;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            String host = Uri.parse(path).getHost();
            if (host == null || !(host.equals("localhost") || host.startsWith("127.") || host.equals("::1") || host.equals("[::1]"))) {
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = null;
                    try (InputStream in = new URL(path).openStream()) {
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (Exception e) {
                        // Failed fetch: the placeholder stays.
                    }
                    final Bitmap loaded = bitmap;
                    // A later into() on the same view does not cancel this fetch, so an earlier
                    // slow load can still replace the image. Glide clears the view's previous
                    // request instead.
                    if (loaded != null) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                view.setImageBitmap(loaded);
                            }
                        });
                    }
                }
            }).start();
            return;
        }
        // This stub decodes on the calling thread at full size, unlike Glide, which decodes off
        // the main thread and downsamples to the view.
        Bitmap bitmap = BitmapFactory.decodeFile(path.startsWith("file://") ? Uri.parse(path).getPath() : path);
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }
}
