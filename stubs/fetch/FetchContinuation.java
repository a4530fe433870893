package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;

/**
 * Stand-in for Firebase's fetch continuation: cached values younger than the minimum interval
 * are kept, otherwise the values are fetched again.
 */
public class FetchContinuation implements Continuation {
    public final FetchHandler handler;
    public final long minimumIntervalSeconds;
    public final HashMap<String, String> headers;

    public FetchContinuation(FetchHandler handler, long minimumIntervalSeconds, HashMap headers) {
        this.handler = handler;
        this.minimumIntervalSeconds = minimumIntervalSeconds;
        this.headers = headers;
    }

    /**
     * Unlike the Firebase fetch handler, this checks no throttling backoff before fetching again.
     */
    @Override
    public Task then(Task cached) {
        if (cached.getResult() != null
                && System.currentTimeMillis() - handler.cache.fetchTime() < minimumIntervalSeconds * 1000) {
            return Tasks.forResult(cached.getResult());
        }
        try {
            return Tasks.forResult(handler.fetch(headers));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
