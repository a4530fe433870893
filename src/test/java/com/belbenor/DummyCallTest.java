/*
 * Runs the dummy video call screen against the video lists the app has stored and against the
 * local server, checking when the call connects, its controls, how it ends and what it stops when
 * left. callIntent launches the app, opens home and waits until home has stored the first list,
 * because the call screen reads its video from there; only then is the call's intent built.
 * startCall opens that intent through the runner, so the screen that follows can be awaited with
 * next. The lifecycle test instead builds the screen with a Robolectric controller, so it can
 * drive pause, stop and destroy itself.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.MainActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.SessionPreferences;

/**
 * Job 11: the dummy video call plays a video from the lists home stored, with the player
 * stand-in reading the clip the server serves.
 */
@RunWith(RobolectricTestRunner.class)
public class DummyCallTest {
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    @Test
    public void servedClipConnectsAndEndsIntoAfterCallAfterItsLength() throws Exception {
        FakeCallActivity call = startCall();
        // isVideoEnabled turning true is taken as the moment the clip connected; the uptime read
        // next is the base for the timing check below.
        assertTrue(AppRunner.waitFor(Duration.ofSeconds(1), () -> call.isVideoEnabled));
        long readyAt = SystemClock.uptimeMillis();
        assertEquals(View.VISIBLE, call.titleLabel.getVisibility());
        assertEquals(View.VISIBLE, call.overlayLayout.getVisibility());
        assertEquals(call.remotePreview, call.viewHelper.previewView);

        call.volumeButton.performClick();
        // Two volume clicks must take U0 to 0 and then back to 1.
        assertEquals(0f, call.exoPlayer.U0, 0f);
        call.volumeButton.performClick();
        assertEquals(1f, call.exoPlayer.U0, 0f);
        call.cameraFlipButton.performClick();
        // One flip of the camera button must leave isFrontCamera false.
        assertFalse(call.viewHelper.isFrontCamera);

        Activity after = runner.next(Duration.ofSeconds(5));
        assertEquals(AgainCallActivity.class, after.getClass());
        // The after-call screen must open 3000 ms after connecting, give or take 100 ms; for
        // example, if the clip was ready at 10000 ms, it must open between 12900 and 13100 ms.
        assertEquals(3000, SystemClock.uptimeMillis() - readyAt, 100);
        String shown = ((TextView) after.findViewById(R.id.call_duration_text)).getText().toString();
        // The shown duration may read 00:02 or 00:03, so the pattern allows either second.
        assertTrue(shown, shown.matches("Call Duration : 00:0[23]"));
    }

    @Test
    public void unreadableItemNeverConnectsAndTheRingTimerEndsTheCall() throws Exception {
        // Before home stores the lists, the first dummy video is pointed at an image path, so the
        // player has no clip it can play.
        runner.server.data().getJSONObject("dummy_videos").getJSONArray("list").getJSONObject(0)
                .put("url", "{server}images/notes.png");
        FakeCallActivity call = startCall();
        // With nothing playing, no screen may start for 19 seconds, and the after-call screen must
        // come within 2 more, so the ring timer ends the call between 19 and 21 seconds.
        assertNull(runner.next(Duration.ofSeconds(19)));
        assertFalse(call.isVideoEnabled);
        assertEquals(1, call.exoPlayer.N());
        assertEquals(AgainCallActivity.class, runner.next(Duration.ofSeconds(2)).getClass());
    }

    @Test
    public void hangUpStopsThePlayer() throws Exception {
        FakeCallActivity call = startCall();
        // N() must first reach 3; the extra second, spent waiting on a condition that is never
        // true, lets the call run before hang-up.
        assertTrue(AppRunner.waitFor(Duration.ofSeconds(1), () -> call.exoPlayer.N() == 3));
        AppRunner.waitFor(Duration.ofSeconds(1), () -> false);

        call.backButton.performClick();
        // After hang-up, N() must read 1 and a1 must be true.
        assertEquals(1, call.exoPlayer.N());
        assertTrue(call.exoPlayer.a1);
        assertEquals(AgainCallActivity.class, runner.next(WAIT).getClass());
        // Only one after-call screen may follow; nothing else may start in the next five seconds.
        assertNull(runner.next(Duration.ofSeconds(5)));
    }

    @Test
    public void leavingTheCallScreenReleasesThePlayerAndStopsItsTimer() throws Exception {
        // Built with a controller rather than through the runner, so that pause, stop and destroy
        // can be driven directly.
        ActivityController<FakeCallActivity> screen = Robolectric.buildActivity(FakeCallActivity.class, callIntent()).setup();
        FakeCallActivity call = screen.get();
        assertTrue(AppRunner.waitFor(Duration.ofSeconds(1), () -> call.isVideoEnabled));

        screen.pause().stop().destroy();
        assertTrue(call.exoPlayer.a1);
        // The title is read after destroy and again five seconds later; an unchanged text and no
        // after-call screen mean the call's timer stopped.
        String shown = call.titleLabel.getText().toString();
        assertNull(runner.next(Duration.ofSeconds(5)));
        assertEquals(shown, call.titleLabel.getText().toString());
    }

    private FakeCallActivity startCall() throws Exception {
        return (FakeCallActivity) runner.open(callIntent());
    }

    /**
     * Starts the app, opens home (which stores the dummy-video lists): the intent of the dummy
     * call from there.
     */
    private Intent callIntent() throws Exception {
        runner.launch();
        runner.next(WAIT);
        Activity home = runner.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Home stores the lists after fetching them, so this polls until dummyVideo1 is non-empty
        // before the call's intent is built.
        assertTrue(AppRunner.waitFor(WAIT, () -> !new SessionPreferences(home).getString("dummyVideo1").isEmpty()));
        return new Intent(home, FakeCallActivity.class);
    }
}
