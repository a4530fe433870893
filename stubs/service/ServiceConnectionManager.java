package service;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Play Core's connection to the store's update service.
 */
public class ServiceConnectionManager {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler getHandler() {
        return handler;
    }
}
