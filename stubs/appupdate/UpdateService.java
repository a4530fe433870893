package appupdate;

import android.content.Context;
import android.content.pm.PackageManager;

import logging.PlayCoreLogger;

import service.ServiceConnectionManager;

/**
 * Stand-in for Play Core's update service client. It has a connection only when the Play Store
 * is installed; without it every request fails.
 */
public class UpdateService {
    public static final PlayCoreLogger logger = new PlayCoreLogger("AppUpdateService");

    public final ServiceConnectionManager connection;

    public UpdateService(Context context) {
        ServiceConnectionManager store = null;
        try {
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            store = new ServiceConnectionManager();
        } catch (PackageManager.NameNotFoundException e) {
            logger.info("Play Store not found");
        }
        this.connection = store;
    }
}
