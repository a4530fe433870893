package model;

/** Stand-in for Glide's ModelLoaderFactory. */
public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
