package androidx.media3.exoplayer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.ArrayList;

import S0.H_2;

/**
 * Stand-in for media3's ExoPlayerImplInternal, the internal player. It runs on the player's own
 * looper (c0), through its handler: message 17 gives it the playlist, 0 prepares it (reads every
 * entry's length and reports the total, or -1 when an entry cannot be read, back to the player),
 * 7 releases it (s0). n0 is how long a release is waited for, in milliseconds.
 */
public final class ExoPlayerImplInternal implements Handler.Callback {

    /**
     * Stand-in for media3's ExoPlayerImplInternal.MediaSourceListUpdateMessage, the "set the
     * playlist" message: the entries ({@link MediaSourceList.MediaSourceHolder}), their shuffle
     * order, and where to start.
     */
    public static final class MediaSourceListUpdateMessage {
        public final ArrayList entries;
        public final ShuffleOrder.DefaultShuffleOrder shuffleOrder;
        public final int windowIndex;
        public final long positionUs;

        public MediaSourceListUpdateMessage(ArrayList entries, ShuffleOrder.DefaultShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
            this.entries = entries;
            this.shuffleOrder = shuffleOrder;
            this.windowIndex = windowIndex;
            this.positionUs = positionUs;
        }
    }

    public boolean s0;
    public final Looper c0;
    public final HandlerWrapper handler;
    public final long n0 = 500;

    private final ExoPlayerImpl player;
    private MediaSourceListUpdateMessage playlist;

    public ExoPlayerImplInternal(ExoPlayerImpl player, Looper looper) {
        this.player = player;
        this.c0 = looper;
        // The handler runs on the player's looper; media3 gives the internal player its own
        // playback thread, so here its work runs between the app's messages.
        this.handler = new HandlerWrapper(new Handler(looper, this));
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                long totalUs = 0;
                if (playlist != null) {
                    for (Object entry : playlist.entries) {
                        long durationUs = ((MediaSourceList.MediaSourceHolder) entry).mediaSource.readDurationUs();
                        if (durationUs < 0) {
                            totalUs = -1;
                            break;
                        }
                        totalUs += durationUs;
                    }
                }
                final long lengthUs = totalUs;
                player.c0.post(() -> player.onPrepared(lengthUs));
                return true;
            case 7:
                synchronized (this) {
                    // Only flags the release; media3 also resets the renderers and playlist,
                    // releases the load control and quits its playback thread.
                    s0 = true;
                    notifyAll();
                }
                return true;
            case 17:
                playlist = (MediaSourceListUpdateMessage) message.obj;
                return true;
            default:
                return false;
        }
    }

    /**
     * Waits until the condition holds or timeoutMs have passed.
     */
    public synchronized void i0(H_2 condition, long timeoutMs) {
        long deadline = System.nanoTime() + timeoutMs * 1000000L;
        boolean interrupted = false;
        long left;
        while (!condition.getAsBoolean() && (left = deadline - System.nanoTime()) > 0) {
            try {
                // On the looper thread this handler uses, nothing queued to it runs during the
                // wait, unlike media3, where the playback thread keeps working.
                wait(Math.max(1, left / 1000000L));
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
