package appupdate;

import com.google.android.gms.tasks.TaskCompletionSource;

import errors.AppUpdateException;

import service.ServiceConnectionManager;

/**
 * Stand-in for Play Core's update-info request and the connect step that runs it. The store never
 * answers here, so the request fails with error -9 (API not available).
 */
public class RequestRunnable implements Runnable {
    public final TaskCompletionSource source;
    public final RequestRunnable next;

    public RequestRunnable(UpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource result) {
        // The service, package name and result arguments are ignored in this stub.
        this.source = source;
        this.next = null;
    }

    public RequestRunnable(ServiceConnectionManager connection, TaskCompletionSource source, TaskCompletionSource result, RequestRunnable next) {
        this.source = source;
        this.next = next;
    }

    @Override
    public void run() {
        if (next != null) {
            next.run();
        } else {
            source.setException(new AppUpdateException(-9));
        }
    }
}
