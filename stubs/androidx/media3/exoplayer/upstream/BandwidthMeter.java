package androidx.media3.exoplayer.upstream;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for media3's BandwidthMeter, with its EventListener.EventDispatcher.
 */
public interface BandwidthMeter {

    /**
     * Stand-in for media3's BandwidthMeter.EventListener.
     */
    interface EventListener {

        /**
         * Stand-in for media3's BandwidthMeter.EventListener.EventDispatcher: listeners holds the
         * listeners told of bandwidth samples, as {@link HandlerAndListener} entries.
         */
        final class EventDispatcher {
            /**
             * This stub has only the list, with no add, remove or bandwidth-sample methods, unlike
             * media3's dispatcher.
             */
            public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();

            /**
             * Stand-in for media3's EventDispatcher.HandlerAndListener: the handler it is told on,
             * the listener (b), and whether it has been removed (c).
             */
            public static final class HandlerAndListener {
                public final Handler handler;
                public final Object b;
                public boolean c;

                public HandlerAndListener(Handler handler, Object listener) {
                    this.handler = handler;
                    this.b = listener;
                }
            }
        }
    }
}
