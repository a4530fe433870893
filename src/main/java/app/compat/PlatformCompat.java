/*
 * Static helpers that each wrap one Android platform call: setting or clearing
 * BitmapFactory.Options color fields, setting a Configuration colorMode, registering broadcast
 * receivers as not exported, creating or looking up the "offline_notification_channel"
 * notification channel, and creating an InMemoryDexClassLoader. Each method is a single call, so
 * callers reach API-level-specific framework members through this class.
 */
package app.compat;

import O0.q_2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import com.google.android.gms.ads.internal.util.i;

import dalvik.system.InMemoryDexClassLoader;

import java.nio.ByteBuffer;

public abstract class PlatformCompat {

    // Flag 4 is Context.RECEIVER_NOT_EXPORTED.
    public static Intent registerStickyReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call returns the current sticky Intent
        // that matches the filter, or null when there is none.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void noOpPreO() {
    }

    public static void noOpLegacy() {
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }

    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        options.inPreferredColorSpace = null;
    }

    /**
     * These registration helpers all pass flag 4 as above and differ only in the declared type of
     * the receiver.
     */
    public static void registerPrivateAdReceiver(Context context, i receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerPrivateBroadcastReceiver(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void registerPrivateQueuedReceiver(Context context, q_2 receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void registerPrivateReceiver(Context context, q_2 receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        configuration.colorMode = colorMode;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    /**
     * The channel id matches the one getOfflineChannel looks up, so a channel built here and
     * registered can later be fetched by that id; getNotificationChannel returns null when it was
     * never registered.
     */
    public static NotificationChannel createOfflineChannel(int importance) {
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }
    public static NotificationChannel getOfflineChannel(NotificationManager nm) {
        return nm.getNotificationChannel("offline_notification_channel");
    }
    public static void hideBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    /**
     * The ByteBuffer must hold dex bytecode; classes are loaded from memory with classLoader as
     * the parent.
     */
    public static InMemoryDexClassLoader createInMemoryClassLoader(ByteBuffer byteBuffer, ClassLoader classLoader) {
        return new InMemoryDexClassLoader(byteBuffer, classLoader);
    }
}
