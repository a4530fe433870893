package S0;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import O0.w_2;

/**
 * Stand-in for media3's internal player. It runs on the player's own looper (c0), through the
 * handler a0: message 17 gives it the playlist, 0 prepares it (reads every entry's length and
 * reports the total, or -1 when an entry cannot be read, back to the player), 7 releases it (s0).
 * n0 is how long a release is waited for, in milliseconds.
 */
public final class N_2 implements Handler.Callback {
    public boolean s0;
    public final Looper c0;
    public final w_2 a0;
    public final long n0 = 500;

    private final G_2 player;
    private J_2 playlist;

    public N_2(G_2 player, Looper looper) {
        this.player = player;
        this.c0 = looper;
        this.a0 = new w_2(new Handler(looper, this));
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                long totalUs = 0;
                if (playlist != null) {
                    for (Object entry : playlist.entries) {
                        long durationUs = ((d0_2) entry).a.readDurationUs();
                        if (durationUs < 0) {
                            totalUs = -1;
                            break;
                        }
                        totalUs += durationUs;
                    }
                }
                final long lengthUs = totalUs;
                player.c0.c(() -> player.onPrepared(lengthUs));
                return true;
            case 7:
                synchronized (this) {
                    s0 = true;
                    notifyAll();
                }
                return true;
            case 17:
                playlist = (J_2) message.obj;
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
