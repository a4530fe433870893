package androidx.media3.exoplayer;

import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Pair;
import android.view.Surface;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ShuffleOrder;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.util.ArrayList;
import java.util.Random;

/**
 * Stand-in for media3's ExoPlayerImpl (the ExoPlayer its builder makes), with the members
 * FakeCallActivity and its listeners use. It decodes nothing and plays no sound, but reports honest
 * states for the media it is given: once prepared (U) it is buffering (2) while the internal player
 * ({@link ExoPlayerImplInternal}) reads the media's length, then ready (3), or idle (1) again when
 * the media cannot be read; while ready and playing, it ends (4) after that length, timed on this
 * looper's Handler. State changes are told to its listeners
 * ({@link Player.Listener#onPlaybackStateChanged}).
 */
public final class ExoPlayerImpl implements ExoPlayer {

    /**
     * Stand-in for media3's ExoPlayerImpl.MediaSourceHolderSnapshot: a playlist entry's uid (a) and
     * its media source (b).
     */
    public static final class MediaSourceHolderSnapshot {
        public final Object a;
        public final Object b;

        public MediaSourceHolderSnapshot(Object uid, Object source) {
            this.a = uid;
            this.b = source;
        }
    }

    public final MediaSource.Factory k0 = new MediaSource.Factory();
    public final ArrayList i0 = new ArrayList();
    public ShuffleOrder.DefaultShuffleOrder shuffleOrder = new ShuffleOrder.DefaultShuffleOrder(new int[0], new Random());
    public boolean useLazyPreparation = true;
    public boolean A0;
    public boolean a1;
    public int B0;
    public PlaybackInfo d1;
    public final ExoPlayerImplInternal internalPlayer;
    public final ListenerSet listeners = new ListenerSet();
    public AudioAttributes T0 = AudioAttributes.DEFAULT;
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public final DefaultTrackSelector b0 = new DefaultTrackSelector();
    public float U0 = 1f;
    public AudioTrack J0;
    public final AudioBecomingNoisyManager u0 = new AudioBecomingNoisyManager();
    public final HandlerWrapper c0;
    public final BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
    public final DefaultAnalyticsCollector analyticsCollector;
    public Surface L0_3;
    public CueGroup currentCueGroup = CueGroup.EMPTY_TIME_ZERO;

    private boolean playWhenReady;
    private long durationUs;
    private long positionUs;
    private long playingSinceMs = -1;
    private final Runnable end = () -> {
        positionUs = durationUs;
        playingSinceMs = -1;
        setState(4);
    };

    public ExoPlayerImpl(ExoPlayer.Builder builder) {
        // The builder is ignored; this is its default looper, whereas media3 also takes renderers,
        // track selector, load control and the rest from the builder.
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        c0 = new HandlerWrapper(new Handler(looper));
        internalPlayer = new ExoPlayerImplInternal(this, looper);
        analyticsCollector = new DefaultAnalyticsCollector(new HandlerWrapper(new Handler(looper)));
        ((DefaultBandwidthMeter) bandwidthMeter).eventDispatcher.listeners.add(new BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener(c0.a, analyticsCollector));
        b0.a = this;
        b0.b = bandwidthMeter;
        audioFocusManager.c = this;
        d1 = new PlaybackInfo(new PlaylistTimeline(new ArrayList(), shuffleOrder), new MediaSourceHolderSnapshot(new Object(), null), 1, 0);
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
    public int L(PlaybackInfo info) {
        // media3 answers its masking window index for an empty timeline rather than -1.
        return info.a.q() ? -1 : info.a.entries.indexOf(info.b);
    }

    /**
     * The position in milliseconds.
     */
    public long H() {
        return positionUs() / 1000;
    }

    public long I(PlaybackInfo info) {
        return info == d1 ? positionUs() : info.s;
    }

    /**
     * The uid of the window's entry and the start position (us); (null, unset) when there is none.
     */
    public Pair maskWindowPositionMsOrGetPeriodPositionUs(PlaylistTimeline timeline, int windowIndex, long positionMs) {
        // An empty timeline or an index out of range gives (null, unset) here; media3 returns null
        // for an empty timeline after saving masking values, falls back to the first window for a
        // bad index, and uses the window's default start when no position is given.
        if (windowIndex < 0 || windowIndex >= timeline.d) {
            return new Pair(null, -9223372036854775807L);
        }
        return new Pair(((MediaSourceHolderSnapshot) timeline.entries.get(windowIndex)).a, positionMs == -9223372036854775807L ? 0L : positionMs * 1000);
    }

    public PlaybackInfo maskTimelineAndPosition(PlaybackInfo info, PlaylistTimeline timeline, Pair position) {
        MediaSourceHolderSnapshot entry = new MediaSourceHolderSnapshot(new Object(), null);
        for (Object candidate : timeline.entries) {
            if (((MediaSourceHolderSnapshot) candidate).a == position.first) {
                entry = (MediaSourceHolderSnapshot) candidate;
            }
        }
        long positionUs = (Long) position.second;
        return new PlaybackInfo(timeline, entry, info.e, positionUs < 0 ? 0 : positionUs);
    }

    /**
     * Takes the new playback info; the listeners hear of a new state.
     */
    public void h0(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason,
                   long discontinuityPositionUs, int oldWindowIndex, boolean repeatCurrentItem) {
        int oldState = d1.e;
        d1 = info;
        positionUs = info.s;
        // Only a state change is reported; media3 also tells listeners of timeline, position and
        // other changes here.
        if (info.e != oldState) {
            listeners.queueEvent(4, listener -> listener.onPlaybackStateChanged(info.e));
            listeners.flushEvents();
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
        // reason is ignored and listeners are not told; media3 reports play-when-ready and
        // suppression changes and passes them to the internal player.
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
        internalPlayer.handler.sendEmptyMessage(0);
    }

    public void Z(boolean playWhenReady) {
        k0();
        g0(audioFocusManager.d(d1.e, playWhenReady), 1, playWhenReady);
    }

    public void d0(float volume) {
        k0();
        // Only stored; media3's setVolume also sends the volume to the audio renderers and tells
        // listeners of the change.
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
        listeners.release();
        e0(null);
        // Sent without waiting; media3's release blocks until the internal player confirms, up to
        // the release timeout, and also releases audio focus and switches off the noisy-audio
        // manager.
        internalPlayer.handler.sendEmptyMessage(7);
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
            listeners.queueEvent(4, listener -> listener.onPlaybackStateChanged(state));
            listeners.flushEvents();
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
