/*
 * Drives screens the way the system would: the constructor starts AppServer at
 * AppConstants.baseUrl, launch resolves and opens the launcher activity, and next polls the
 * application's queue of started intents, opening the first one aimed at the app's own package.
 * Every wait goes through waitFor, which moves the main looper's clock in 50 ms steps and sleeps
 * briefly so background threads can deliver their results. current always holds the last screen
 * opened. stop releases the server and belongs in each test's teardown.
 */
package com.belbenor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import config.AppConstants;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import server.AppServer;

/**
 * Runs the app as the system would under Robolectric: the server stand-in on this machine, the
 * launcher activity, then each screen the app starts, with the clock moved on while the app waits.
 */
public final class AppRunner {
    public final AppServer server;
    public Activity current;

    public AppRunner() throws Exception {
        // Starting the server here means it is ready before any flag or launch call.
        server = AppServer.start(AppConstants.baseUrl);
    }

    public void stop() {
        server.stop();
    }

    /**
     * Sets one of the server's config flags, as the app maker would on the server.
     */
    public void flag(String key, Object value) throws Exception {
        // Each flag is stored as an object with a value field under config.Flags; getJSONObject
        // throws if Flags is missing.
        server.data().getJSONObject("config").getJSONObject("Flags").put(key, new JSONObject().put("value", value));
    }

    /**
     * Starts the launcher activity, as tapping the app's icon does.
     */
    public Activity launch() {
        // setPackage limits the query to this app's launcher activity.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The resolved activity's name becomes an explicit component, so open can load its class.
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(main, 0).activityInfo.name;
        return open(main.setClassName(RuntimeEnvironment.getApplication(), name));
    }

    /**
     * Opens the screen the intent names, as the system does for startActivity.
     */
    public Activity open(Intent intent) {
        try {
            // The intent must name a component; an unknown class becomes an AssertionError, so the
            // test fails at once.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and makes the screen visible, the
            // order the system uses before a screen is shown.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            current = controller.get();
            return current;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets the app run (moving the clock on) until it starts another of its screens, then opens
     * it; null when it starts none within the time given.
     */
    public Activity next(Duration limit) {
        Intent[] started = new Intent[1];
        waitFor(limit, () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Drops starts with no component or another package, such as links and store pages, so
            // only the app's own screens are opened.
            while (intent != null && (intent.getComponent() == null
                    || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        // Only an intent found within the limit is opened, which also updates current.
        return started[0] == null ? null : open(started[0]);
    }

    /**
     * Moves the clock on in small steps, giving the app's network threads time, until the
     * condition holds or the limit passes; true when it holds.
     */
    public static boolean waitFor(Duration limit, BooleanSupplier condition) {
        // The limit is split into 50 ms steps; e.g. 30 s gives 600 steps, and a limit under 50 ms
        // gives none, leaving only the final check.
        long steps = limit.toMillis() / 50;
        for (long i = 0; i < steps; i++) {
            if (condition.getAsBoolean()) {
                return true;
            }
            // Moving the looper's clock is what lets the app's delayed posts and countdowns fire.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // Real sleep lets network threads outside the looper finish, adding about 10 ms of
                // wall time per step.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling.
                Thread.currentThread().interrupt();
            }
        }
        // One last check after the final step, so a condition met during that step still counts.
        return condition.getAsBoolean();
    }
}
