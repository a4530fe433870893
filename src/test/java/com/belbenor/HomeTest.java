/*
 * Reaches home as a returning user and checks what home shows and fetches at startup, where its
 * buttons lead, and the settings and about screens behind it. openHome writes the two session
 * flags that mark the terms as accepted and a profile as made, then launches and presses Accept,
 * which must land on MainActivity rather than on the hub or name entry. Server flags set with
 * runner.flag before openHome change what home and settings show, such as hiding the third option
 * or the profile button. Outside intents, such as the store page, share and mail, are taken from
 * the shadow application's queue of started activities instead of being followed.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.manager.RatingDialog;

import com.belbenor.Activity.AppAboutUsActivity;
import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.Activity.CallTerms.CallTermsConditionActivity;
import com.belbenor.Activity.CallTerms.CallTermsMainActivity;
import com.belbenor.Activity.CallTerms.CallTermsPrivacyActivity;
import com.belbenor.Activity.InfoOfUser.UserProfileActivity;
import com.belbenor.Activity.MainActivity;
import com.belbenor.Ads.AdsActivity.ExitActivity;

import config.AppConstants;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 6 and 7: home reached by a returning user from the consent screen with the server's data,
 * its startup fetches and buttons, then settings and about.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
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
    public void homeShowsEnabledEntriesAndStoresStartupFetches() throws Exception {
        // Turning this flag off must hide option 3 only; options 1 and 2 stay visible.
        runner.flag("is_show_dating_call_option", 0);
        Activity main = openHome();
        assertEquals(View.VISIBLE, main.findViewById(R.id.option_1_layout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.option_2_layout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.option_3_layout).getVisibility());

        SharedPreferences prefs = main.getSharedPreferences("SessionData", 0);
        // The app id and both video lists come from separate startup fetches, so the test polls
        // until the id is set and the second list has been stored as an empty JSON array.
        assertTrue(AppRunner.waitFor(WAIT, () -> "local-app-id".equals(AppConstants.appId)
                && prefs.getString("dummyVideo2", "").equals("[]")));
        // The first list keeps its items; its first URL must be the app's base URL followed by the
        // clip's path.
        assertEquals(AppConstants.baseUrl + "media/clip.mp4", new JSONObject(prefs.getString("dummyVideo1", ""))
                .getJSONArray("list").getJSONObject(0).getString("url"));
    }

    @Test
    public void homeButtonsOpenPrivacyAboutDialogAndExitPrompt() {
        Activity main = openHome();
        main.findViewById(R.id.main_privacy_btn).performClick();
        assertEquals(CallTermsPrivacyActivity.class, runner.next(WAIT).getClass());

        // These permissions are granted before option 2 is clicked, and the about dialog is
        // expected to be showing right after the click.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        main.findViewById(R.id.option_2_layout).performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing() && about.findViewById(R.id.about_close_text) != null);

        // The dialog is dismissed first, so that back reaches home itself, where it opens the exit
        // screen instead of closing.
        about.dismiss();
        main.onBackPressed();
        assertEquals(ExitActivity.class, runner.next(WAIT).getClass());
    }

    @Test
    public void settingsListsPromotedAppsAndEachButtonOpensItsScreen() {
        openHome().findViewById(R.id.main_option_btn).performClick();
        Activity settings = runner.next(WAIT);
        assertEquals(AppSettingActivity.class, settings.getClass());
        ViewGroup list = settings.findViewById(R.id.setting_recycler_view);
        // The list must hold exactly the two promoted apps, in the order given.
        assertEquals(2, list.getChildCount());
        assertEquals("Quick Notes", ((TextView) list.getChildAt(0).findViewById(R.id.titleText)).getText().toString());
        assertEquals("Weather Today", ((TextView) list.getChildAt(1).findViewById(R.id.titleText)).getText().toString());
        list.getChildAt(1).findViewById(R.id.imageLayout).performClick();
        // Clicking the second app's image starts an outside intent whose data is that app's store
        // page; the test reads the intent from the started queue rather than opening it.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.weather", started().getDataString());

        settings.findViewById(R.id.share_app_btn).performClick();
        // Share starts a chooser, so the actual share intent is taken from its EXTRA_INTENT, and
        // its text must carry the app's own store id.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.belbenor"));
        settings.findViewById(R.id.customer_care_btn).performClick();
        Intent mail = started();
        // Customer care builds a SENDTO mail intent; only its first recipient is checked.
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        assertOpens(settings, R.id.privacy_policy_btn, CallTermsPrivacyActivity.class);
        assertOpens(settings, R.id.terms_btn, CallTermsConditionActivity.class);
        Activity hub = assertOpens(settings, R.id.call_term_btn, CallTermsMainActivity.class);
        // Opened from settings, the hub hides Agree, unlike the hub reached from the consent
        // screen.
        assertEquals(View.GONE, hub.findViewById(R.id.agree_txt).getVisibility());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.user_profile_btn).getVisibility());
        Activity profile = assertOpens(settings, R.id.user_profile_btn, UserProfileActivity.class);
        // In the same way, the profile opened from settings hides its popup menu.
        assertEquals(View.GONE, profile.findViewById(R.id.popup_menu).getVisibility());
        Activity about = assertOpens(settings, R.id.about_us_btn, AppAboutUsActivity.class);
        assertEquals("Version : 1.0", ((TextView) about.findViewById(R.id.app_version)).getText().toString());
        about.findViewById(R.id.abt_back_button).performClick();
        assertTrue(about.isFinishing());

        settings.findViewById(R.id.app_setting_btn).performClick();
        // Rating must show a RatingDialog as the latest dialog; setting_option_btn then closes
        // settings.
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog && ShadowDialog.getLatestDialog().isShowing());
        settings.findViewById(R.id.setting_option_btn).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void withoutProfilesAcceptGoesHomeAndSettingsHideProfile() throws Exception {
        // With is_skip_screen set to 2, settings must hide the profile button.
        runner.flag("is_skip_screen", 2);
        openHome().findViewById(R.id.main_option_btn).performClick();
        Activity settings = runner.next(WAIT);
        assertEquals(AppSettingActivity.class, settings.getClass());
        assertEquals(View.GONE, settings.findViewById(R.id.user_profile_btn).getVisibility());
    }

    /**
     * A returning user (terms accepted, profile made): Accept on the consent screen goes home.
     */
    private Activity openHome() {
        // commit writes synchronously, so both flags are in place before launch reads them.
        RuntimeEnvironment.getApplication().getSharedPreferences("SessionData", 0).edit()
                .putBoolean("isNotFirstPolicy", true).putBoolean("IsNotFirstTime", true).commit();
        runner.launch();
        runner.next(WAIT).findViewById(R.id.let_accept_btn).performClick();
        Activity main = runner.next(WAIT);
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /**
     * Clicks a button and requires the next started screen to be of the given class, returning it
     * for further checks.
     */
    private Activity assertOpens(Activity from, int button, Class<?> screen) {
        from.findViewById(button).performClick();
        Activity opened = runner.next(WAIT);
        assertEquals(screen, opened.getClass());
        return opened;
    }

    /**
     * Pops the next activity intent started through the application, so outside intents can be
     * checked without running them.
     */
    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
