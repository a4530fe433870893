/*
 * Tests the paths from home into a call, run through AppRunner with the server's flags: a random
 * call, room choice then searching, the advice and dating grids, and call types across two calls.
 * Permission requests are answered by hand through answer, which grants or denies on the
 * application before calling back the activity, so the app's later checks agree with the answer.
 * started watches the application's queue for any start that names a component without opening
 * that screen, so a test ends once the call screen's start is seen.
 */
package com.belbenor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import com.belbenor.Activity.AdvOfCall.AdvOfCallFirstActivity;
import com.belbenor.Activity.AdvOfCall.AdvOfCallMainActivity;
import com.belbenor.Activity.AdvOfCall.AdvOfCallSecondActivity;
import com.belbenor.Activity.AdvOfCall.DatingMainActivity;
import com.belbenor.Activity.MainActivity;
import com.belbenor.Activity.SearchingActivity;
import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;
import com.belbenor.Activity.TypeOfCall.FakeCallActivity;
import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;
import com.belbenor.Activity.UserSelectRoomActivity;

import config.AppConstants;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 8: into a call from home, through room selection and the searching screen, and through the
 * advice and dating grids; the call screen follows the rotation of call types.
 */
@RunWith(RobolectricTestRunner.class)
public class CallEntryTest {
    private static final Duration WAIT = Duration.ofSeconds(30);
    /**
     * The first request asks for these three; Bluetooth connect comes in a second request.
     */
    private static final String[] CORE = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
    private static final String BLUETOOTH = Manifest.permission.BLUETOOTH_CONNECT;
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // Each test starts as a fresh process would: no call made yet.
        AppConstants.callCounter = 0;
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    @Test
    public void randomCallFromHomeAsksPermissionsThenShowsNoticeThenReachesCall() {
        Activity home = home();
        home.findViewById(R.id.option_2_layout).performClick();
        // The first request is the core three, all granted.
        assertArrayEquals(CORE, answer(home, null));
        // Only after that does the app ask for Bluetooth on its own.
        assertArrayEquals(new String[]{BLUETOOTH}, answer(home, null));
        // Closing the notice dialog is what starts the call.
        ShadowDialog.getLatestDialog().findViewById(R.id.about_close_text).performClick();
        assertEquals(CallOtherAgoraActivity.class.getName(), started(WAIT).getComponent().getClassName());
    }

    @Test
    public void refusedPermissionShowsPermissionDialog() {
        Activity home = home();
        home.findViewById(R.id.option_2_layout).performClick();
        // RECORD_AUDIO is refused and the others are granted.
        answer(home, Manifest.permission.RECORD_AUDIO);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shown is the permission one, known by its stay_inside_txt view.
        assertNotNull(dialog.findViewById(R.id.stay_inside_txt));
        // No call starts within 20 s of the refusal.
        assertNull(started(Duration.ofSeconds(20)));
    }

    @Test
    public void roomChoiceThenSearchingCountdownReachesCall() throws Exception {
        // 0 turns the direct route off, so the home option opens room selection first.
        runner.flag("is_video_call_direct", 0);
        home().findViewById(R.id.option_2_layout).performClick();
        Activity rooms = runner.next(WAIT);
        assertEquals(UserSelectRoomActivity.class, rooms.getClass());
        rooms.findViewById(R.id.select_any_img).performClick();
        assertArrayEquals(CORE, answer(rooms, null));
        assertArrayEquals(new String[]{BLUETOOTH}, answer(rooms, null));
        ShadowDialog.getLatestDialog().findViewById(R.id.adv_msg_dialog_btn).performClick();
        assertEquals(SearchingActivity.class, runner.next(WAIT).getClass());
        // Nothing starts in the first 2.5 s of the search countdown; the call follows later.
        assertNull(started(Duration.ofMillis(2500)));
        assertEquals(CallOtherAgoraActivity.class.getName(), started(WAIT).getComponent().getClassName());
    }

    @Test
    public void twoCallsInARowFollowTheRotationOfCallTypes() throws Exception {
        // With call_type set to 1,3, the first call opens FakeCallActivity and the second
        // MainAgoraActivity.
        runner.flag("call_type", "1,3");
        // Granting up front skips both permission requests.
        grant(CORE);
        grant(BLUETOOTH);
        Activity home = home();
        home.findViewById(R.id.option_2_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.about_close_text).performClick();
        assertEquals(FakeCallActivity.class.getName(), started(WAIT).getComponent().getClassName());
        // The second tap starts the call with no notice dialog in between.
        home.findViewById(R.id.option_2_layout).performClick();
        assertEquals(MainAgoraActivity.class.getName(), started(WAIT).getComponent().getClassName());
        // After the two calls, no further call starts on its own.
        assertNull(started(Duration.ofSeconds(20)));
    }

    @Test
    public void adviceGridOpensFirstAndSecondScreensThenStartsCall() {
        grant(CORE);
        grant(BLUETOOTH);
        home().findViewById(R.id.option_1_layout).performClick();
        AdvOfCallMainActivity grid = (AdvOfCallMainActivity) runner.next(WAIT);
        item(grid.recyclerView, 0).performClick();
        AdvOfCallFirstActivity first = (AdvOfCallFirstActivity) runner.next(WAIT);
        // The first grid item opens a screen titled "Free trial call".
        assertEquals("Free trial call", first.titleText.getText().toString());
        first.firstImage.performClick();
        AdvOfCallSecondActivity second = (AdvOfCallSecondActivity) runner.next(WAIT);
        assertEquals("Advisor 8", second.titleText.getText().toString());
        second.findViewById(R.id.adv_video_of_call_second_btn_img).performClick();
        // Confirming the notice dialog starts the call from the second screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.adv_msg_dialog_btn).performClick();
        assertEquals(CallOtherAgoraActivity.class.getName(), started(WAIT).getComponent().getClassName());
    }

    @Test
    public void datingGridItemOpensItsSecondScreen() {
        home().findViewById(R.id.option_3_layout).performClick();
        DatingMainActivity grid = (DatingMainActivity) runner.next(WAIT);
        // Position 2 is the third item, whose second screen is titled "Advisor 3".
        item(grid.recyclerView, 2).performClick();
        AdvOfCallSecondActivity second = (AdvOfCallSecondActivity) runner.next(WAIT);
        assertEquals("Advisor 3", second.titleText.getText().toString());
    }

    /** Home as the app shows it once the start flow has loaded the server's settings. */
    private Activity home() {
        runner.launch();
        runner.next(WAIT);
        // Home is opened directly after the start screen instead of by tapping through consent and
        // the hub.
        return runner.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** The grid's item at the position, whatever rows the list lays its items out in. */
    private static View item(ViewGroup list, int position) {
        // Walks the rows in order, subtracting each row's count until the position falls inside
        // one; e.g. rows of 2 and 2 put position 3 at row 1, child 1.
        for (int row = 0; row < list.getChildCount(); row++) {
            ViewGroup items = (ViewGroup) list.getChildAt(row);
            if (position < items.getChildCount()) {
                return items.getChildAt(position);
            }
            position -= items.getChildCount();
        }
        // By now every row's count has been subtracted, so the message shows what is left, not the
        // index asked for.
        throw new AssertionError("no item " + position);
    }

    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    /**
     * Answers the screen's last permission request as the system does once the user has granted
     * all but the refused one (null: none refused); returns the permissions asked for.
     */
    private static String[] answer(Activity activity, String refused) {
        // Only the latest request is answered; earlier ones are left unanswered.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        String[] asked = request.requestedPermissions;
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // A null refused grants everything, since equals(null) is false.
            boolean granted = !asked[i].equals(refused);
            results[i] = granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            if (granted) {
                grant(asked[i]);
            } else {
                // Denying on the application keeps the app's later permission checks in line with
                // the answer.
                shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(asked[i]);
            }
        }
        // Delivers the result as the system would, with the request's own code.
        activity.onRequestPermissionsResult(request.requestCode, asked, results);
        return asked;
    }

    /** The next screen of the app started within the limit (not opened); null when none. */
    private static Intent started(Duration limit) {
        Intent[] next = new Intent[1];
        AppRunner.waitFor(limit, () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Keeps starts of any package as long as they name a component.
            while (intent != null && intent.getComponent() == null) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            next[0] = intent;
            return intent != null;
        });
        return next[0];
    }
}
