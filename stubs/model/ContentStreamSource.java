package model;

/** Stand-in for Glide's UriLoader. */
public class ContentStreamSource implements ModelLoader {
    public final UriFetcherFactory factory;

    public ContentStreamSource(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
