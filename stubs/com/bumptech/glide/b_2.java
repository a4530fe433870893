package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for Glide's entry class under its shrunk name: b(context).b(context) is
 * Glide.with(context). The request loads through the Glide stand-in.
 */
public final class b_2 {

    /**
     * Stand-in for the request-manager retriever.
     */
    public static final class Retriever {
        public Request b(Context context) {
            return new Request(context);
        }
    }

    /**
     * Stand-in for the request: j loads a resource id, k a file path or URL, i sets the
     * placeholder, o and d set caching (this stand-in keeps no cache), x loads into the view.
     */
    public static final class Request {
        private final Glide glide;

        Request(Context context) {
            this.glide = new Glide(context);
        }

        public Request j(Integer resourceId) {
            glide.model = resourceId;
            return this;
        }

        public Request k(String path) {
            glide.model = path;
            return this;
        }

        public Request i(int placeholder) {
            glide.placeholder = placeholder;
            return this;
        }

        public Request o() {
            return this;
        }

        public Request d(W2.l_2 strategy) {
            return this;
        }

        public void x(ImageView view) {
            glide.into(view);
        }
    }

    public static Retriever b(Context context) {
        return new Retriever();
    }
}
