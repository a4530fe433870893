package S0;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for media3's ExoPlayer, with the members FakeCallActivity and its listeners use. It
 * decodes nothing and plays no sound, but reports honest states for the media it is given: once
 * prepared (U) it is buffering (2) while the internal player ({@link N_2}) reads the media's length,
 * then ready (3), or idle (1) again when the media cannot be read; while ready and playing, it ends
 * (4) after that length, timed on this looper's Handler. State changes are told to the listeners in
 * f0 ({@link L0.S_2#j}).
 */
public final class G_2 {

    /**
     * Something the player switches off when released (o).
     */
    public static final class Component {
        public boolean enabled = true;

        public void o() {
            enabled = false;
        }
    }

    public final c1.a_2.Factory k0 = new c1.a_2.Factory();
    public final ArrayList i0 = new ArrayList();
    public c1.a0_2 F0 = new c1.a0_2(new int[0], new Random());
    public boolean j0 = true;
    public boolean A0;
    public boolean a1;
    public int B0;
    public g0_2 d1;
    public final N_2 e0;
    public final O0.m_2 f0 = new O0.m_2();
    public L0.f_2 T0 = L0.f_2.b;
    public final d_2 v0 = new d_2();
    public final f1.p_2 b0 = new f1.p_2();
    public float U0 = 1f;
    public AudioTrack J0;
    public final Component u0 = new Component();
    public final O0.w_2 c0;
    public final g1.c_2 n0 = new g1.f_2();
    public final T0.e_2 l0;
    public Surface L0_3;
    public N0.c_2 W0 = N0.c_2.b;

    private boolean playWhenReady;
    private long durationUs;
    private long positionUs;
    private long playingSinceMs = -1;
    private final Runnable end = () -> {
        positionUs = durationUs;
        playingSinceMs = -1;
        setState(4);
    };

    public G_2(q_2 builder) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        c0 = new O0.w_2(new Handler(looper));
        e0 = new N_2(this, looper);
        l0 = new T0.e_2(new O0.w_2(new Handler(looper)));
        ((g1.f_2) n0).b.U.add(new g1.b_2(c0.a, l0));
        b0.a = this;
        b0.b = n0;
        v0.c = this;
        d1 = new g0_2(new l0(new ArrayList(), F0), new F_2(new Object(), null), 1, 0);
    }

    /**
     * The player is used on the thread of its looper only.
     */
    public void k0() {
        if (Looper.myLooper() != c0.a.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /**
     * The index of the window played, or -1 for an empty timeline.
     */
    public int L(g0_2 info) {
        return info.a.q() ? -1 : info.a.entries.indexOf(info.b);
    }

    /**
     * The position in milliseconds.
     */
    public long H() {
        return positionUs() / 1000;
    }

    public long I(g0_2 info) {
        return info == d1 ? positionUs() : info.s;
    }

    /**
     * The uid of the window's entry and the start position (us); (null, unset) when there is none.
     */
    public Pair S(l0 timeline, int windowIndex, long positionMs) {
        if (windowIndex < 0 || windowIndex >= timeline.d) {
            return new Pair(null, -9223372036854775807L);
        }
        return new Pair(((F_2) timeline.entries.get(windowIndex)).a, positionMs == -9223372036854775807L ? 0L : positionMs * 1000);
    }

    public g0_2 R(g0_2 info, l0 timeline, Pair position) {
        F_2 entry = new F_2(new Object(), null);
        for (Object candidate : timeline.entries) {
            if (((F_2) candidate).a == position.first) {
                entry = (F_2) candidate;
            }
        }
        long positionUs = (Long) position.second;
        return new g0_2(timeline, entry, info.e, positionUs < 0 ? 0 : positionUs);
    }

    /**
     * Takes the new playback info; the listeners hear of a new state.
     */
    public void h0(g0_2 info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
                   long discontinuityPositionUs, int oldWindowIndex, boolean repeatCurrentItem) {
        int oldState = d1.e;
        d1 = info;
        positionUs = info.s;
        if (info.e != oldState) {
            f0.d(4, listener -> listener.j(info.e));
            f0.b();
        }
        updateClock();
    }

    /**
     * No renderers take messages here.
     */
    public void X(int trackType, int messageType, Object payload) {
    }

    public boolean M() {
        return playWhenReady;
    }

    public int N() {
        return d1.e;
    }

    /**
     * Applies the audio focus command: -1 keeps playback off, 0 holds it back until focus comes.
     */
    public void g0(int playerCommand, int reason, boolean playWhenReady) {
        this.playWhenReady = playWhenReady && playerCommand != -1;
        d1.n = playerCommand == 0 ? 1 : 0;
        updateClock();
    }

    /**
     * Prepares an idle player: buffering while the media is read, or ended at once for an empty
     * playlist.
     */
    public void U() {
        k0();
        if (d1.e != 1) {
            return;
        }
        if (d1.a.q()) {
            setState(4);
            return;
        }
        setState(2);
        e0.a0.e(0);
    }

    public void Z(boolean playWhenReady) {
        k0();
        g0(v0.d(d1.e, playWhenReady), 1, playWhenReady);
    }

    public void d0(float volume) {
        k0();
        U0 = Math.max(0f, Math.min(1f, volume));
    }

    /**
     * Stops playback: the player is idle again, at the position reached.
     */
    public void e0(Object error) {
        positionUs = positionUs();
        playingSinceMs = -1;
        c0.a.removeCallbacks(end);
        setState(1);
    }

    /**
     * ExoPlayer.release(), for a caller that does not run the release steps inline as
     * EndCallListener does: the listeners and the internal player are let go and playback stops
     * for good (a1). A released player is left as it is.
     */
    public void release() {
        k0();
        if (a1) {
            return;
        }
        f0.e();
        e0(null);
        e0.a0.e(7);
        c0.a.removeCallbacksAndMessages(null);
        a1 = true;
    }

    /**
     * No surface is drawn into, so there are no surface callbacks to remove.
     */
    public void W() {
    }

    /**
     * The internal player's answer to prepare: the media's length, or -1 when it cannot be read.
     */
    void onPrepared(long lengthUs) {
        if (a1 || d1.e != 2) {
            return;
        }
        if (lengthUs < 0) {
            setState(1);
            return;
        }
        durationUs = lengthUs;
        positionUs = 0;
        setState(3);
    }

    private void setState(int state) {
        int oldState = d1.e;
        d1 = d1.g(state);
        if (state != oldState) {
            f0.d(4, listener -> listener.j(state));
            f0.b();
        }
        updateClock();
    }

    private long positionUs() {
        if (playingSinceMs < 0) {
            return positionUs;
        }
        return Math.min(durationUs, positionUs + (SystemClock.uptimeMillis() - playingSinceMs) * 1000);
    }

    /**
     * Starts or stops the playing clock: while ready, wanted and not held back, the end is timed
     * for the length left.
     */
    private void updateClock() {
        boolean playing = !a1 && d1.e == 3 && playWhenReady && d1.n == 0;
        if (playing == playingSinceMs >= 0) {
            return;
        }
        if (playing) {
            playingSinceMs = SystemClock.uptimeMillis();
            c0.a.postDelayed(end, (durationUs - positionUs) / 1000);
        } else {
            positionUs = positionUs();
            playingSinceMs = -1;
            c0.a.removeCallbacks(end);
        }
    }
}
