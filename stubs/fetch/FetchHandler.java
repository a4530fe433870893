package fetch;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import config.AppConstants;

/**
 * Stand-in for Firebase's ConfigFetchHandler: fetches the remote values from the app's server
 * and keeps the fetched and the active set.
 */
public class FetchHandler {
    public static long defaultMinimumInterval = 12 * 60 * 60;

    public final MetadataStore metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigCache cache;
    public final ConfigCache active;
    public final Executor executor = Executors.newSingleThreadExecutor();

    public FetchHandler(Context context) {
        metadata = new MetadataStore(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
        cache = new ConfigCache(context.getSharedPreferences("frc_fetched", Context.MODE_PRIVATE), "values");
        active = new ConfigCache(context.getSharedPreferences("frc_activated", Context.MODE_PRIVATE), "values");
    }

    /**
     * Fetches the values now, on the calling thread.
     */
    public String fetch(Map<String, String> headers) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConstants.baseUrl + "remote_config").openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        // A non-200 response gives an IOException here, where Firebase throws
        // FirebaseRemoteConfigServerException.
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("remote config fetch failed: " + connection.getResponseCode());
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            String values = out.toString("UTF-8");
            cache.put(values, System.currentTimeMillis());
            return values;
        }
    }

    /**
     * Makes the fetched values the active ones; true when they differ from the active ones.
     */
    public boolean activate() {
        String fetched = cache.get().getResult();
        // Compares the values themselves; Firebase's activate compares fetch times, so a newer
        // fetch with unchanged values activates there but not here.
        if (fetched == null || Objects.equals(fetched, active.get().getResult())) {
            return false;
        }
        active.put(fetched, cache.fetchTime());
        return true;
    }
}
