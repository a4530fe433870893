/*
 * Only kind 14 does anything; any other kind makes run return at once.
 */
package A;

import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

/**
 * Stand-in for the shrunk build's merged Runnable: kind picks the task, target is what it works
 * on. Kind 14 releases a media3 analytics collector.
 */
public final class O_2 implements Runnable {
    public final int kind;
    public final Object target;

    public O_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((DefaultAnalyticsCollector) target).released = true;
                return;
            default:
        }
    }
}
