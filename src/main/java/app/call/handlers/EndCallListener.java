/*
 * Hang-up handler for FakeCallActivity. It disables the back button, then either records the shown
 * duration and stops timerHelper when video is enabled, or stops ringTimer when it is not. If the
 * activity holds an ExoPlayer, it stops playback when needed and then runs the player's release
 * steps inline: logging, audio focus, the internal player thread, listeners, bandwidth meter
 * registration, playback info, analytics, track selector and surface. Last, it resets the call
 * views and reopens the call, whether or not a player existed.
 */
package app.call.handlers;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Surface;
import android.view.View;

import androidx.media3.common.MediaLibraryInfo;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.AudioFocusManager;
import androidx.media3.exoplayer.ExoPlayerImpl;
import androidx.media3.exoplayer.ExoPlayerImplInternal;
import androidx.media3.exoplayer.PlaybackInfo;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.BandwidthMeter;
import androidx.media3.exoplayer.upstream.BandwidthMeter.EventListener.EventDispatcher.HandlerAndListener;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

import com.google.common.collect.ImmutableList;

import config.AppConstants;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EndCallListener implements View.OnClickListener {
    public final FakeCallActivity activity;

    public EndCallListener(FakeCallActivity fakeCallActivity) {
        this.activity = fakeCallActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.backButton.setEnabled(false);
        FakeCallActivity fakeCallActivity = this.activity;
        if (fakeCallActivity.isVideoEnabled) {
            // The label text at this moment, for example "02:05", is kept as the call duration
            // before the label is hidden (8 is View.GONE) and its timer is cancelled.
            AppConstants.callDuration = fakeCallActivity.titleLabel.getText().toString();
            fakeCallActivity.titleLabel.setVisibility(8);
            CountDownTimer timerHelper = fakeCallActivity.timerHelper;
            if (timerHelper != null) {
                timerHelper.cancel();
            }
        } else {
            // Without video only ringTimer is cancelled; each timer is null-checked before cancel.
            CountDownTimer waitTimer = fakeCallActivity.ringTimer;
            if (waitTimer != null) {
                waitTimer.cancel();
            }
        }
        // Stop playback if it is running, then release the player.
        ExoPlayerImpl player = this.activity.exoPlayer;
        if (player != null) {
            boolean shouldStop;
            // shouldStop is true only when N() returns 3, M() is true and, after k0(), d1.n is 0;
            // in every other case the stop block is skipped.
            if (player.N() == 3 && player.M()) {
                player.k0();
                shouldStop = player.d1.n == 0;
            } else {
                shouldStop = false;
            }
            if (shouldStop) {
                ExoPlayerImpl playing = this.activity.exoPlayer;
                playing.k0();
                playing.audioFocusManager.d(1, playing.M());
                playing.e0(null);
                Object ignored = CueGroup.EMPTY_TIME_ZERO;
                ImmutableList items = ImmutableList.of();
                long ignoredValue = playing.d1.s;
                playing.currentCueGroup = new CueGroup(items);
            }
            ExoPlayerImpl releasing = this.activity.exoPlayer;
            // The log line uses the player's identity hash and MediaLibraryInfo.registeredModulesString,
            // which is read under that class's lock.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(releasing))).append(" [AndroidXMedia3/1.4.1] [")
                    .append(Util.DEVICE_DEBUG_INFO).append("] [");
            HashSet hashSet = MediaLibraryInfo.registeredModules;
            String info;
            synchronized (MediaLibraryInfo.class) {
                info = MediaLibraryInfo.registeredModulesString;
            }
            Log.i("ExoPlayerImpl", builder.append(info).append("]").toString());
            releasing.k0();
            int sdkInt = Util.SDK_INT;
            // Below API 21 the AudioTrack in J0 is released here and the field is cleared.
            if (sdkInt < 21) {
                AudioTrack track = releasing.J0;
                if (track != null) {
                    track.release();
                    releasing.J0 = null;
                }
            }
            releasing.u0.o();
            AudioFocusManager controller = releasing.audioFocusManager;
            controller.c = null;
            controller.a();
            controller.c(0);
            ExoPlayerImplInternal worker = releasing.internalPlayer;
            boolean released;
            // Under the worker's lock, release is requested only while s0 is false and the c0
            // thread is alive: message 7 is posted, i0 runs with an H_2 for the worker and n0, and
            // s0 is read back. A dead thread or an earlier release counts as released.
            synchronized (worker) {
                if (!worker.s0 && worker.c0.getThread().isAlive()) {
                    worker.handler.sendEmptyMessage(7);
                    worker.i0(new S0.H_2(0, worker), worker.n0);
                    released = worker.s0;
                } else {
                    released = true;
                }
            }
            // When released stays false, code 10 is sent to the listeners before they are released.
            if (!released) {
                releasing.listeners.sendEvent(10, new C4.f_2(27));
            }
            releasing.listeners.release();
            // Passing null removes every pending callback and message on that handler, so nothing
            // queued on it runs after this point.
            releasing.c0.a.removeCallbacksAndMessages(null);
            BandwidthMeter registry = releasing.bandwidthMeter;
            DefaultAnalyticsCollector listener = releasing.analyticsCollector;
            // Every bandwidth-meter entry whose b is this player's analytics collector has c set
            // to true and is removed. A CopyOnWriteArrayList iterator works on a snapshot, so
            // remove inside the for-each throws no ConcurrentModificationException.
            CopyOnWriteArrayList list = (CopyOnWriteArrayList) ((DefaultBandwidthMeter) registry).eventDispatcher.listeners;
            for (HandlerAndListener entry : (CopyOnWriteArrayList<HandlerAndListener>) list) {
                if (entry.b == listener) {
                    entry.c = true;
                    list.remove(entry);
                }
            }
            // Each step replaces d1 with a new PlaybackInfo, so each later step reads the earlier
            // result; q and r are then set in place on the final one.
            PlaybackInfo state = releasing.d1;
            if (state.p) {
                releasing.d1 = state.a();
            }
            PlaybackInfo idleState = releasing.d1.g(1);
            releasing.d1 = idleState;
            PlaybackInfo resetState = idleState.b(idleState.b);
            releasing.d1 = resetState;
            resetState.q = resetState.s;
            releasing.d1.r = 0L;
            DefaultAnalyticsCollector handlerOwner = releasing.analyticsCollector;
            HandlerWrapper handler = handlerOwner.handler;
            // checkStateNotNull throws IllegalStateException when the collector's handler is null,
            // before anything is posted.
            Assertions.checkStateNotNull(handler);
            handler.post(new A.O_2(14, handlerOwner));
            DefaultTrackSelector component = (DefaultTrackSelector) releasing.b0;
            Object lock = component.c;
            // Under the track selector's c lock, on API 32 and above, the spatializer state
            // listener is removed and its handler cleared, only when both d and c are set; both
            // are then nulled.
            synchronized (lock) {
                if (sdkInt >= 32) {
                    G.i spatializerHolder = component.h;
                    if (spatializerHolder != null) {
                        f1.k_2 stateListener = (f1.k_2) spatializerHolder.d;
                        if (stateListener != null && (Handler) spatializerHolder.c != null) {
                            ((Spatializer) spatializerHolder.b).removeOnSpatializerStateChangedListener(stateListener);
                            ((Handler) spatializerHolder.c).removeCallbacksAndMessages(null);
                            spatializerHolder.c = null;
                            spatializerHolder.d = null;
                        }
                    }
                }
            }
            component.a = null;
            component.b = null;
            releasing.W();
            Surface surface = releasing.L0_3;
            if (surface != null) {
                surface.release();
                releasing.L0_3 = null;
            }
            releasing.currentCueGroup = CueGroup.EMPTY_TIME_ZERO;
            releasing.a1 = true;
        }
        FakeCallActivity.resetCallViews(this.activity);
        FakeCallActivity.openAgainCall(this.activity);
    }
}
