package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.HandlerWrapper;

/**
 * Stand-in for media3's DefaultAnalyticsCollector: it runs on its handler and records when it has
 * been released.
 */
public final class DefaultAnalyticsCollector {
    public final HandlerWrapper handler;
    public boolean released;

    /**
     * Takes a handler, unlike media3's collector, which is built from a Clock.
     */
    public DefaultAnalyticsCollector(HandlerWrapper handler) {
        this.handler = handler;
    }
}
