package upstream;

import java.io.IOException;

import retry.LoadErrorAction;

/** Stand-in for media3's Loader.Callback. */
public interface LoadCallback {
    void onLoadCanceled(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    void onLoadCompleted(Loadable loadable, long elapsedRealtimeMs, long loadDurationMs);

    /**
     * Unlike media3, onLoadError gets no elapsed or duration times.
     */
    LoadErrorAction onLoadError(Loadable loadable, IOException error, int errorCount);
}
