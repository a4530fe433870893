package result;

/**
 * Stand-in for AndroidX's ActivityResultCallback.
 */
public interface ResultCallback {
    void onResult(Object result);
}
