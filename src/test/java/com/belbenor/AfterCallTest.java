/*
 * Reaches the after-call screen the way the app does: it starts the app, opens the call screen
 * directly under a fixed device id, waits for the server to hand out a channel, optionally
 * simulates a connection, and hangs up. Checks then read the server's list of received posts, the
 * latest toast and the report dialogs' views. Each test builds its own runner and server, and
 * posts are matched to the device through unique_id.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.Activity.UserSelectRoomActivity;

import config.AppConstants;

import io.agora.rtc.RtcEngine;

import util.ActivityStack;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 12: the after-call screen of a server call: "Call again" after its countdown, home, and the
 * report, child-safety report and block posts to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterCallTest {
    private static final Duration WAIT = Duration.ofSeconds(30);
    /**
     * Written into the ANDROID_ID setting before each call, so every post can be matched by
     * unique_id.
     */
    private static final String DEVICE = "device-7";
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
    public void showsTheCallsDurationOnceAndCallAgainIsEnabledAfterItsCountdownThenLeadsToCall() {
        // Three connected seconds give the duration text its 00:03.
        AgainCallActivity screen = afterCall(3);
        assertEquals("Call Duration : 00:03", ((TextView) screen.findViewById(R.id.call_duration_text)).getText().toString());
        // The shared duration is back at 00:00 once shown, so it appears only once.
        assertEquals("00:00", AppConstants.callDuration);
        TextView callAgain = screen.findViewById(R.id.call_again_button);
        assertFalse(callAgain.isEnabled());
        // After 3.5 s of clock with no condition, the button is still off.
        AppRunner.waitFor(Duration.ofMillis(3500), () -> false);
        assertFalse(callAgain.isEnabled());
        // It turns on within the next 2 s, so the countdown ends between 3.5 s and 5.5 s after the
        // screen opens.
        assertTrue(AppRunner.waitFor(Duration.ofSeconds(2), callAgain::isEnabled));
        assertEquals("Call again", callAgain.getText().toString());

        callAgain.performClick();
        // Only the package is checked, so any call screen class in MainAgoraActivity's package
        // passes.
        assertTrue(started(WAIT).getComponent().getClassName().startsWith(MainAgoraActivity.class.getPackage().getName() + "."));
    }

    @Test
    public void reportRowsSelectThemselvesAndTheChosenReasonIsPostedWithTheChannel() {
        AgainCallActivity screen = afterCall(0);
        screen.findViewById(R.id.report_user_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Parallel arrays indexed by row: the row to tap, its radio image and its label.
        int[] rows = {0x7f0a021e, 0x7f0a021f, 0x7f0a0220, 0x7f0a0221, 0x7f0a0222, 0x7f0a0223};
        int[] radios = {0x7f0a01e3, 0x7f0a01e4, 0x7f0a01e5, 0x7f0a01e6, 0x7f0a01e7, 0x7f0a01e8};
        int[] labels = {0x7f0a036d, 0x7f0a036e, 0x7f0a036f, 0x7f0a0370, 0x7f0a0371, 0x7f0a0372};
        for (int row = 0; row < rows.length; row++) {
            dialog.findViewById(rows[row]).performClick();
            for (int other = 0; other < radios.length; other++) {
                // Exactly one radio shows the checked drawable, the one for the row just tapped.
                assertEquals(other == row ? R.drawable.ic_radio_checked : R.drawable.ic_radio,
                        shadowOf(((ImageView) dialog.findViewById(radios[other])).getDrawable()).getCreatedFromResId());
            }
            // The screen's reportReason follows the label of the tapped row.
            assertEquals(((TextView) dialog.findViewById(labels[row])).getText().toString(), screen.reportReason);
            // Only the sixth row, index 5, shows the extra view.
            assertEquals(row == 5 ? View.VISIBLE : View.GONE, dialog.findViewById(0x7f0a0144).getVisibility());
        }
        // Row index 2 is chosen last, then the submit view is tapped.
        dialog.findViewById(rows[2]).performClick();
        dialog.findViewById(0x7f0a0365).performClick();

        Map<String, String> report = post("report");
        assertEquals(screen.channelName, report.get("channel"));
        // The posted reason is that row's label text.
        assertEquals("Nudity or sexual content", report.get("reason"));
        assertEquals(DEVICE, report.get("unique_id"));
        // The toast appears only after the server answers, so it is waited for.
        assertTrue(AppRunner.waitFor(WAIT, () -> "User report successfully".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void childSafetyOtherIssueNeedsItsTextThenPostsIt() {
        AgainCallActivity screen = afterCall(0);
        screen.findViewById(R.id.report_for_child_txt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking this row reveals the free-text field.
        dialog.findViewById(0x7f0a020d).performClick();
        EditText other = dialog.findViewById(0x7f0a0145);
        assertEquals(View.VISIBLE, other.getVisibility());

        // Submitting empty text is refused with an error.
        dialog.findViewById(0x7f0a0365).performClick();
        assertEquals("Please enter other issue", other.getError().toString());
        // "rude" has 4 characters, which is too short, so a second error replaces the first.
        other.setText("rude");
        dialog.findViewById(0x7f0a0365).performClick();
        assertEquals("Please enter morethen 5 character", other.getError().toString());
        assertTrue(dialog.isShowing());
        // waitFor returns false here: 2 s pass with no report post, so the short text was never
        // sent.
        assertFalse(AppRunner.waitFor(Duration.ofSeconds(2), () -> find("report") != null));

        // "asked my age" has 12 characters, which is enough; the typed text itself becomes the
        // posted reason.
        other.setText("asked my age");
        dialog.findViewById(0x7f0a0365).performClick();
        assertEquals("asked my age", post("report").get("reason"));
        assertFalse(dialog.isShowing());
        assertTrue(AppRunner.waitFor(WAIT, () -> "User report successfully".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void reportThatCannotBePostedSaysSoAndCanBeMadeAgain() {
        AgainCallActivity screen = afterCall(0);
        // Stopping the server before reporting makes the post fail.
        runner.stop();
        screen.findViewById(R.id.report_user_button).performClick();
        // Submits at once, with no row tapped.
        ShadowDialog.getLatestDialog().findViewById(0x7f0a0365).performClick();
        assertTrue(AppRunner.waitFor(WAIT, () -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast())));

        // A failed report leaves the button working: the dialog opens again.
        screen.findViewById(R.id.report_user_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void blockPostsABlockForTheChannel() {
        AgainCallActivity screen = afterCall(0);
        screen.findViewById(R.id.block_user_button).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(0x7f0a0377).performClick();

        // The dialog is already closed before the server's answer is awaited.
        assertFalse(dialog.isShowing());
        Map<String, String> block = post("block");
        assertEquals(screen.channelName, block.get("channel"));
        assertEquals(DEVICE, block.get("unique_id"));
        assertTrue(AppRunner.waitFor(WAIT, () -> "User blocked successfully".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void homeFinishesTheCallFlowScreens() {
        // The room screen is opened first so the call flow has a screen beneath the call.
        AgainCallActivity screen = afterCall(0, UserSelectRoomActivity.class);
        // Taken from the end of ActivityStack's list, where the room screen is expected as the
        // last one registered.
        Activity rooms = ActivityStack.activities.get(ActivityStack.activities.size() - 1);
        screen.findViewById(R.id.again_home_button).performClick();
        // Home finishes the listed screens as well as the after-call screen.
        assertTrue(rooms.isFinishing());
        assertTrue(screen.isFinishing());
    }

    /**
     * A server call from its screen (after the screens given), connected for the seconds given
     * (0: nobody answered), hung up: the after-call screen the app opens then.
     */
    private AgainCallActivity afterCall(int connectedSeconds, Class<?>... before) {
        // One launch and one next bring the app past its start screen before the call opens.
        runner.launch();
        runner.next(WAIT);
        for (Class<?> screen : before) {
            runner.open(new Intent(RuntimeEnvironment.getApplication(), screen));
        }
        // Set before the call opens so every post carries DEVICE.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
        MainAgoraActivity call = (MainAgoraActivity) runner.open(new Intent(RuntimeEnvironment.getApplication(), MainAgoraActivity.class));
        // The channel name arrives from the server on another thread; the channel- prefix shows it
        // has come.
        assertTrue(AppRunner.waitFor(WAIT, () -> call.channelName != null && call.channelName.startsWith("channel-")));
        if (connectedSeconds > 0) {
            // Calls the engine handler's onUserJoined, which the call screen treats as the call
            // being connected.
            RtcEngine.engine.handler.onUserJoined(42, 0);
            // Connected seconds plus a 200 ms margin, e.g. 3 gives 3200 ms, so the call timer has
            // passed 3 s.
            AppRunner.waitFor(Duration.ofMillis(connectedSeconds * 1000 + 200), () -> false);
        }
        call.hangupButton.performClick();
        AgainCallActivity screen = (AgainCallActivity) runner.next(WAIT);
        // The after-call screen carries the same channel, which the report and block posts then
        // send.
        assertEquals(call.channelName, screen.channelName);
        return screen;
    }

    /** The post of the method the server has received, waiting for it to arrive; null if none. */
    private Map<String, String> post(String method) {
        // The result of waitFor is ignored; find runs once more, so a miss returns null.
        AppRunner.waitFor(WAIT, () -> find(method) != null);
        return find(method);
    }

    private Map<String, String> find(String method) {
        // Locks the server's list while scanning, because its network threads add to it.
        synchronized (runner.server.received) {
            // Returns the first post whose method field matches; later ones are ignored.
            return runner.server.received.stream().filter(p -> method.equals(p.get("method"))).findFirst().orElse(null);
        }
    }

    /** The next screen of the app started within the limit (not opened); null when none. */
    private static Intent started(Duration limit) {
        Intent[] next = new Intent[1];
        AppRunner.waitFor(limit, () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Skips starts with no component, such as view intents for links, but keeps other
            // packages, unlike AppRunner.next.
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return next[0];
    }
}
