package remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for FirebaseRemoteConfig.activate(): the last fetched values become the active ones.
 * The task's result says whether they changed.
 */
public class ActivateContinuation implements SuccessContinuation {
    public final RemoteConfigClient client;

    public ActivateContinuation(RemoteConfigClient client) {
        this.client = client;
    }

    @Override
    public Task then(Object unused) {
        return Tasks.forResult(client.fetchHandler.activate());
    }
}
