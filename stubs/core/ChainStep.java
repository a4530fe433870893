package core;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase's fetch step that drops the fetch response before activation.
 */
public class ChainStep implements SuccessContinuation {
    public final int kind;

    public ChainStep(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object fetchResponse) {
        return Tasks.forResult(null);
    }
}
