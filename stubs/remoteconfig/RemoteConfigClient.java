package remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import fetch.FetchHandler;

/**
 * Stand-in for FirebaseRemoteConfig: its background executor and fetch handler.
 */
public class RemoteConfigClient {
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final FetchHandler fetchHandler;

    public RemoteConfigClient(Context context) {
        fetchHandler = new FetchHandler(context);
    }
}
