/*
 * Walks a new user through profile onboarding, then checks the profile view, editing and reset.
 * toNameEntry goes from launch through Accept and the hub's Agree to name entry. onboard fills in
 * name, age and gender, picks an avatar and then passes whichever extra screens follow, recording
 * each screen class in path through next, so a test can compare the route with the screens the
 * server's settings turn on. openProfile reaches the profile through home's option button and
 * settings. Screens below a child are brought back with resume, because their views only refresh
 * then, and images are compared by the drawable resource id they were created from.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbenor.Activity.InfoOfUser.UserAvatarActivity;
import com.belbenor.Activity.InfoOfUser.UserEditActivity;
import com.belbenor.Activity.InfoOfUser.UserLookingForActivity;
import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;
import com.belbenor.Activity.InfoOfUser.UserProfileActivity;
import com.belbenor.Activity.InfoOfUser.UserSelectAgeRangActivity;
import com.belbenor.Activity.InfoOfUser.UserSelectCountryActivity;
import com.belbenor.Activity.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import util.ActivityStack;

/**
 * Jobs 4 and 5: profile onboarding from the consent screen to home with the server's settings
 * (country, looking-for and age range on), then the profile view, edit and reset.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRunner runner;
    /**
     * Filled only by next(), so it holds the screens after name entry, starting with the avatar
     * screen and ending at home.
     */
    private final List<Class<?>> path = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Opening the profile from settings sets it; a new process starts with it cleared.
        ActivityStack.hideOptions = false;
        runner = new AppRunner();
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    @Test
    public void onboardingStoresProfileAndProfileShowsIt() {
        Activity profile = openProfile(onboard());
        // With the server's defaults every extra screen is on, so the route runs avatar, country,
        // looking-for, age range, home.
        assertEquals(Arrays.asList(UserAvatarActivity.class, UserSelectCountryActivity.class, UserLookingForActivity.class,
                UserSelectAgeRangActivity.class, MainActivity.class), path);
        // The name, age 24, female gender and avatar 3 entered in onboard must all show on the
        // profile, along with the female icon.
        assertEquals("Ann", text(profile, R.id.user_name));
        assertEquals("24", text(profile, R.id.user_age));
        assertEquals("Female", text(profile, R.id.user_gender));
        assertEquals(R.drawable.avatar3, drawable(profile, R.id.avatarView));
        assertEquals(R.drawable.v_female, drawable(profile, R.id.user_gender_icon));
    }

    @Test
    public void onboardingStepOneEndsAfterCountry() throws Exception {
        // Setting the onboarding step to 1 ends the route right after the country screen.
        runner.flag("is_show_extra_screen", 1);
        onboard();
        assertEquals(Arrays.asList(UserAvatarActivity.class, UserSelectCountryActivity.class, MainActivity.class), path);
    }

    @Test
    public void nameEntryRefusesEmptyNameAndAgeBelowEighteen() {
        Activity names = toNameEntry();
        // An empty name with a gender chosen is refused with the full-details toast.
        type(names, R.id.nameInput, "");
        click(names, R.id.male_icon);
        click(names, R.id.agree_txt);
        assertEquals("Please enter full details", ShadowToast.getTextOfLatestToast());

        type(names, R.id.nameInput, "Bo");
        // A name with age 17 is refused as well, with the name toast text; neither attempt may
        // start a screen.
        type(names, R.id.ageInput, "17");
        click(names, R.id.agree_txt);
        assertEquals("Please enter your Name", ShadowToast.getTextOfLatestToast());
        assertNull(runner.next(Duration.ofSeconds(5)));
    }

    @Test
    public void editChangesNameAndAvatarShownOnProfile() {
        Activity profile = openProfile(onboard());
        click(profile, R.id.popup_info);
        Activity edit = runner.next(WAIT);
        assertEquals(UserEditActivity.class, edit.getClass());

        click(edit, R.id.edit_btn);
        Activity names = runner.next(WAIT);
        // Opened from edit, name entry labels its button Save and finishes on it instead of moving
        // on.
        assertEquals("Save", text(names, R.id.agree_txt));
        type(names, R.id.nameInput, "Cleo");
        click(names, R.id.agree_txt);
        assertTrue(names.isFinishing());
        // Edit shows the new name only after it is resumed, as happens when the child screen on
        // top closes.
        resume(edit);
        assertEquals("Cleo", text(edit, R.id.user_name));

        click(edit, R.id.photo_container);
        Activity avatars = runner.next(WAIT);
        click(avatars, R.id.avatar5);
        click(avatars, R.id.agree_txt);
        assertTrue(avatars.isFinishing());
        resume(edit);
        assertEquals(R.drawable.avatar5, drawable(edit, R.id.avatarView));

        click(edit, R.id.back_layout);
        assertTrue(edit.isFinishing());
        // Profile also picks up the new name and avatar once it is resumed after edit closes.
        resume(profile);
        assertEquals("Cleo", text(profile, R.id.user_name));
        assertEquals(R.drawable.avatar5, drawable(profile, R.id.avatarView));
    }

    @Test
    public void resetClearsProfileAndOpensNameEntry() {
        Activity profile = openProfile(onboard());
        click(profile, R.id.popup_reset);
        // Reset is confirmed in the dialog; the profile then finishes and name entry opens with an
        // empty name.
        ShadowDialog.getLatestDialog().findViewById(R.id.reset_btn).performClick();

        Activity names = runner.next(WAIT);
        assertEquals(UserNameEnterActivity.class, names.getClass());
        assertTrue(profile.isFinishing());
        assertEquals("", text(names, R.id.nameInput));
        SharedPreferences prefs = names.getSharedPreferences("SessionData", 0);
        // Reset stores gender 0 and isDefAvatar false; the defaults -1 and true passed here make a
        // missing key fail the check.
        assertEquals(0, prefs.getInt("gender", -1));
        assertFalse(prefs.getBoolean("isDefAvatar", true));
    }

    private Activity toNameEntry() {
        runner.launch();
        click(runner.next(WAIT), R.id.let_accept_btn);
        click(runner.next(WAIT), R.id.agree_txt);
        Activity names = runner.next(WAIT);
        assertEquals(UserNameEnterActivity.class, names.getClass());
        return names;
    }

    /**
     * Name entry, avatar, then the extra screens the server's onboarding step turns on, to home;
     * the screens passed are kept in {@link #path}.
     */
    private Activity onboard() {
        Activity names = toNameEntry();
        type(names, R.id.nameInput, "Ann");
        type(names, R.id.ageInput, "24");
        click(names, R.id.female_icon);
        click(names, R.id.agree_txt);

        Activity avatars = next();
        click(avatars, R.id.avatar3);
        click(avatars, R.id.agree_txt);
        Activity screen = next();
        // Each extra screen is handled only if it is the one that opened, so one helper serves
        // every onboarding step the server sets, as long as the screens keep the order country,
        // looking-for, age range.
        if (screen instanceof UserSelectCountryActivity) {
            // Confirming before choosing a country must bring up a toast and stay on the screen;
            // choosing one then moves on.
            click(screen, R.id.llConfirm);
            assertEquals("Please select country", ShadowToast.getTextOfLatestToast());
            click(screen, R.id.llUK);
            click(screen, R.id.llConfirm);
            screen = next();
        }
        if (screen instanceof UserLookingForActivity) {
            click(screen, R.id.answer2);
            click(screen, R.id.agree_txt);
            screen = next();
        }
        if (screen instanceof UserSelectAgeRangActivity) {
            click(screen, R.id.llAge2);
            click(screen, R.id.llConfirm);
            screen = next();
        }
        assertEquals(MainActivity.class, screen.getClass());
        // The name entry and avatar screens must both have finished, so back from home does not
        // reach them.
        assertTrue(names.isFinishing() && avatars.isFinishing());
        return screen;
    }

    /**
     * Waits for the next started screen and appends its class to path.
     */
    private Activity next() {
        Activity screen = runner.next(WAIT);
        path.add(screen.getClass());
        return screen;
    }

    /**
     * Home's option button opens settings, whose profile button opens the profile.
     */
    private Activity openProfile(Activity main) {
        click(main, R.id.main_option_btn);
        click(runner.next(WAIT), R.id.user_profile_btn);
        Activity profile = runner.next(WAIT);
        assertEquals(UserProfileActivity.class, profile.getClass());
        return profile;
    }

    /**
     * Brings a screen back to the front, as the system does when the one above it closes.
     */
    private static void resume(Activity activity) {
        // Calls onResume directly through Instrumentation, because these screens do not resume on
        // their own when the one above them finishes.
        new Instrumentation().callActivityOnResume(activity);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int drawable(Activity activity, int id) {
        // Reads the resource id the drawable was created from, so it can be compared with
        // R.drawable ids.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
