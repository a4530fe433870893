/*
 * Runs the two server video call screens against the local server and a static RtcEngine that the
 * tests read and drive. callScreen launches the app once, builds the call screen with a
 * Robolectric controller, records it as the runner's current screen, and waits until the engine
 * has joined or a device is blocked. The other side of the call is played by calling onUserJoined
 * on the engine's handler, after which timers are let run by waiting on conditions that never
 * hold. The server keeps each request's parameters in received, and request finds one by its
 * method or action name; this is how joins, leaves, reports and blocks are checked.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenor.Activity.AgainCallActivity;
import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

import io.agora.rtc.RtcEngine;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 9 and 10: the server video calls, reached from the app's start through the call rotation,
 * with the Agora stand-in playing the other side.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCallTest {
    private static final Duration WAIT = Duration.ofSeconds(30);
    /**
     * Written into ANDROID_ID in setUp; the calls send it as unique_id or deviceId.
     */
    private static final String DEVICE = "device-42";
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // The engine is a static that the tests read; clearing it keeps an earlier test's engine
        // from satisfying callScreen's wait.
        RtcEngine.engine = null;
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE);
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    @Test
    public void mainCallJoinsServerChannelCountsTimeAndHangsUpWithDuration() throws Exception {
        MainAgoraActivity call = (MainAgoraActivity) startCall(MainAgoraActivity.class);
        // The main call first asks the server for a channel, sending the device id.
        assertEquals(DEVICE, request("getChannel").get("unique_id"));
        RtcEngine engine = RtcEngine.engine;
        assertEquals("local-app-id", engine.appId);
        // A channel such as channel-17 must come with the token token-17; the engine must join
        // with exactly these values, using the device id as its account.
        assertTrue(engine.channelName.matches("channel-\\d+"));
        assertEquals(engine.channelName.replace("channel", "token"), engine.token);
        assertEquals(call.channelName, engine.channelName);
        assertEquals(DEVICE, engine.userAccount);

        connect(call);
        // Once the remote user joins, the call panel is hidden.
        assertEquals(View.GONE, call.callPanel.getVisibility());
        call.micButton.performClick();
        call.remoteAudioButton.performClick();
        call.cameraSwitchButton.performClick();
        // The mic and remote-audio buttons must each mute once, and exactly one camera switch must
        // be counted.
        assertTrue(engine.localAudioMuted && engine.remoteAudioMuted);
        assertEquals(1, engine.cameraSwitches);
        // After five seconds of connection the title reads 00:04 or 00:05, depending on where the
        // tick falls.
        AppRunner.waitFor(Duration.ofSeconds(5), () -> false);
        String shown = call.titleLabel.getText().toString();
        assertTrue(shown, shown.matches("00:0[45]"));

        call.hangupButton.performClick();
        assertTrue(engine.left && engine.destroyed);
        // The after-call screen must show the same elapsed text the title had at hang-up.
        assertEquals("Call Duration : " + shown, duration(runner.next(WAIT)));
        // The leave request may arrive after the after-call screen opens, so it is polled for
        // before its channel is checked.
        assertTrue(AppRunner.waitFor(WAIT, () -> request("leave") != null));
        assertEquals(call.channelName, request("leave").get("channel"));
    }

    @Test
    public void mainCallWithNoAnswerLeavesForTheDummyCall() throws Exception {
        startCall(MainAgoraActivity.class);
        // With no remote user within 12 seconds, the main call leaves the channel and opens the
        // dummy call.
        assertEquals(FakeCallActivity.class, runner.next(Duration.ofSeconds(12)).getClass());
        assertTrue(RtcEngine.engine.left);
        assertTrue(AppRunner.waitFor(WAIT, () -> request("leave") != null));
    }

    @Test
    public void otherCallJoinsAddedChannelCountsTimeAndHangsUpWithDuration() throws Exception {
        CallOtherAgoraActivity call = (CallOtherAgoraActivity) startCall(CallOtherAgoraActivity.class);
        // The other call registers itself on the server and joins with the channel and token it
        // got back.
        assertEquals(DEVICE, request("add_agora").get("deviceId"));
        assertEquals(call.channelName, RtcEngine.engine.channelName);
        assertEquals(call.rtcToken, RtcEngine.engine.token);

        // A remote user joining starts the other call's clock; after three seconds the status
        // shows 00:02 or 00:03.
        RtcEngine.engine.handler.onUserJoined(9, 0);
        AppRunner.waitFor(Duration.ofSeconds(3), () -> false);
        assertEquals(View.VISIBLE, call.connectedView.getVisibility());
        String shown = call.statusText.getText().toString();
        assertTrue(shown, shown.matches("00:0[23]"));

        call.endCallButton.performClick();
        assertEquals("Call Duration : " + shown, duration(runner.next(WAIT)));
    }

    @Test
    public void otherCallReportOptionsTakeTheirLabels() throws Exception {
        CallOtherAgoraActivity call = (CallOtherAgoraActivity) startCall(CallOtherAgoraActivity.class);
        RtcEngine.engine.handler.onUserJoined(9, 0);
        AppRunner.waitFor(Duration.ofMillis(200), () -> false);
        call.extraControlPanel.performClick();
        Dialog spam = ShadowDialog.getLatestDialog();
        spam.findViewById(R.id.layout_option_start_free).performClick();
        spam.findViewById(R.id.layout_overlay_miss_call).performClick();
        // Both chosen options end up in one reason, in click order, after a Spam prefix.
        assertEquals("Spam:Ads,Bot", call.reportReason);
    }

    @Test
    public void leavingAConnectedCallScreenStopsItsElapsedTime() throws Exception {
        ActivityController<MainAgoraActivity> main = callScreen(MainAgoraActivity.class);
        connect(main.get());
        main.pause().stop().destroy();
        // The main call's title must not change after destroy; the engine is then cleared, so the
        // second screen's wait needs an engine of its own.
        assertStill(main.get().titleLabel);

        RtcEngine.engine = null;
        ActivityController<CallOtherAgoraActivity> other = callScreen(CallOtherAgoraActivity.class);
        RtcEngine.engine.handler.onUserJoined(9, 0);
        AppRunner.waitFor(Duration.ofMillis(200), () -> false);
        other.pause().stop().destroy();
        assertStill(other.get().statusText);
    }

    @Test
    public void childReportNeedsOtherIssueTextThenIsPosted() throws Exception {
        MainAgoraActivity call = (MainAgoraActivity) startCall(MainAgoraActivity.class);
        connect(call);
        call.videoPanel.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Option 6 opens a free-text field; submitting it empty sets an error and keeps the dialog
        // showing.
        dialog.findViewById(R.id.layoutReport6).performClick();
        EditText other = dialog.findViewById(R.id.etEditTextB1);
        assertEquals(View.VISIBLE, other.getVisibility());
        dialog.findViewById(R.id.btnSubmitReport).performClick();
        assertEquals("Please enter other issue", String.valueOf(other.getError()));
        assertTrue(dialog.isShowing());

        other.setText("Rude to kids");
        dialog.findViewById(R.id.btnSubmitReport).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(AgainCallActivity.class, runner.next(WAIT).getClass());
        assertEquals("User reported successfully", ShadowToast.getTextOfLatestToast());
        // The refused submit posts nothing, so exactly one report request reaches the server.
        assertEquals(1, runner.server.received.stream().filter(r -> "report".equals(r.get("method"))).count());
        Map<String, String> report = request("report");
        assertEquals("Rude to kids", report.get("reason"));
        assertEquals(call.channelName, report.get("channel"));
        assertEquals(DEVICE, report.get("unique_id"));
    }

    @Test
    public void spamReportPostsTheChosenReasonAndBlockConfirmPostsBlock() throws Exception {
        MainAgoraActivity call = (MainAgoraActivity) startCall(MainAgoraActivity.class);
        connect(call);
        call.actionPanel.performClick();
        Dialog spam = ShadowDialog.getLatestDialog();
        // Choosing these options hides the first option group, and the report then posts Fake
        // profile as its reason.
        spam.findViewById(R.id.layout_buy_premium_card).performClick();
        spam.findViewById(R.id.layout_option_start_free).performClick();
        assertEquals(View.GONE, spam.findViewById(R.id.dialog_report_send_group_one).getVisibility());
        spam.findViewById(R.id.btnSubmitReport).performClick();
        assertEquals(AgainCallActivity.class, runner.next(WAIT).getClass());
        assertEquals("Fake profile", request("report").get("reason"));

        // runner.current is already set, so this second call opens without another launch.
        call = (MainAgoraActivity) startCall(MainAgoraActivity.class);
        connect(call);
        call.contactPanel.performClick();
        // btnReport3 confirms the block, and the call ends in the after-call screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnReport3).performClick();
        assertEquals(AgainCallActivity.class, runner.next(WAIT).getClass());
        assertEquals("User blocked successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(call.channelName, request("block").get("channel"));
    }

    @Test
    public void blockedDeviceGetsTheBlockedDialogAndNoCall() throws Exception {
        // A blocked device makes callScreen's wait end at once, because blockedDevices is no
        // longer empty.
        runner.server.blockedDevices.add(DEVICE);
        startCall(MainAgoraActivity.class);
        assertTrue(AppRunner.waitFor(WAIT, () -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Sorry, You are Blocked", ShadowToast.getTextOfLatestToast());
        // No screen may open within 12 seconds, and the engine must never be created.
        assertNull(runner.next(Duration.ofSeconds(12)));
        assertNull(RtcEngine.engine);
    }

    /**
     * Starts the app (once), then opens the call screen through its intent; waits for the engine
     * to join unless the device is blocked.
     */
    private Activity startCall(Class<? extends Activity> screen) {
        return callScreen(screen).get();
    }

    private <T extends Activity> ActivityController<T> callScreen(Class<T> screen) {
        // The app is launched only for the first call in a test; later calls reuse the running
        // app.
        if (runner.current == null) {
            runner.launch();
            runner.next(WAIT);
        }
        ActivityController<T> call = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup();
        runner.current = call.get();
        // A blocked device never joins, so the wait also ends as soon as any device is on the
        // blocked list.
        AppRunner.waitFor(WAIT, () -> RtcEngine.engine != null && RtcEngine.engine.joined
                || !runner.server.blockedDevices.isEmpty());
        return call;
    }

    /** The label's text stays as it is while the clock moves on. */
    private static void assertStill(TextView label) {
        String shown = label.getText().toString();
        // Waiting two seconds on a condition that never holds lets the clock move on before the
        // text is read again.
        AppRunner.waitFor(Duration.ofSeconds(2), () -> false);
        assertEquals(shown, label.getText().toString());
    }

    private void connect(MainAgoraActivity call) {
        RtcEngine.engine.handler.onUserJoined(7, 0);
        // Gives the join 200 ms to reach the screen before its state is checked.
        AppRunner.waitFor(Duration.ofMillis(200), () -> false);
        assertTrue(call.isVideoEnabled);
        assertEquals(View.VISIBLE, call.titleLabel.getVisibility());
    }

    private static String duration(Activity after) {
        return ((TextView) after.findViewById(R.id.call_duration_text)).getText().toString();
    }

    private Map<String, String> request(String method) {
        // received is shared with the server, so it is read while holding the list's own lock.
        synchronized (runner.server.received) {
            for (Map<String, String> params : runner.server.received) {
                // Returns the first match, so when several requests of one kind arrive the
                // earliest is the one checked; null means none came.
                if (method.equals(params.get("method")) || method.equals(params.get("action"))) {
                    return params;
                }
            }
        }
        return null;
    }
}
