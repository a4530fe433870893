/*
 * Drives the app through AppRunner against a local server whose config flags pick the ad types,
 * then checks what each placement does when nothing loads: which screen follows, whether
 * containers hide, and how the rating, exit and no-network dialogs end. Each test gets a fresh
 * runner in setUp, which also sets is_skip_screen to 2 before anything launches, and the server is
 * stopped in tearDown. Screens are opened only through runner.next, so a test sees exactly the
 * screens the app started. Process lifecycle events are pushed by hand to mimic leaving the app
 * and coming back.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import ads.manager.AdManager;
import ads.manager.RatingDialog;
import ads.appopen.AppOpenManager;
import app.ads.splash.SplashManager;
import config.AppConstants;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.belbenor.Activity.AdvOfCall.AdvOfCallFirstActivity;
import com.belbenor.Activity.CallTerms.CallTermsMainActivity;
import com.belbenor.Activity.CallTerms.CallTermsUseOfTermsActivity;
import com.belbenor.Activity.SearchingActivity;
import com.belbenor.Activity.TypeOfCall.CallOtherAgoraActivity;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 13: every ad placement ends as the code handles a load that fails (the stand-in networks
 * never fill): the next screen starts, the container hides or shows the placeholder, and the
 * rating, exit and custom-tab paths run to their end.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Upper bound for each wait; waitFor moves the clock in 50 ms steps, so 30 s is 600 steps of
     * looper time, each with 10 ms of real sleep.
     */
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRunner runner;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        // Set in setUp so it is already in the server's config before any test launches the app.
        runner.flag("is_skip_screen", 2);
    }

    @After
    public void tearDown() {
        // Frees the base URL so the next test's runner can start its own server on it.
        runner.stop();
    }

    @Test
    public void acceptShowsLoadingThenTheFailedChainStartsTheNextScreen() throws Exception {
        // With only g in the sequence, every load fails, yet the chain must still end by starting
        // the next screen.
        runner.flag("ads_sequence", "g");
        runner.launch();
        Activity consent = runner.next(WAIT);
        consent.findViewById(R.id.let_accept_btn).performClick();
        assertTrue(AdManager.loadingDialog.isShowing());

        // runner.next waits for the hub's start and opens it; by then the consent screen must have
        // finished itself.
        assertEquals(CallTermsMainActivity.class, runner.next(WAIT).getClass());
        assertTrue(consent.isFinishing());
        assertFalse(AdManager.loadingDialog.isShowing());
        // g failed, FailAdsRegistry gave f, f failed, the recheck gave c: no link, so skipped.
        assertEquals("c", SplashManager.adType);
        assertNull(runner.next(Duration.ofSeconds(16))); // the 15 s countdown was cancelled
    }

    @Test
    public void customTabReturnGoesOnThenAppOpenOnReturnFailsQuietly() throws Exception {
        // Type c with a link set makes the accept tap open the link in a tab instead of the next
        // screen.
        runner.flag("ads_sequence", "c");
        runner.flag("ad_link", "https://example.com/promo");
        Activity splash = runner.launch();
        Activity consent = runner.next(WAIT);
        new Instrumentation().callActivityOnDestroy(splash); // the system ends the finished splash
        consent.findViewById(R.id.let_accept_btn).performClick();
        // Runs the work the tap posted to the main thread, so the tab's intent has been issued
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The raw queue is read because the tab intent names no screen of the app, and runner.next
        // would drop it.
        Intent tab = nextStarted();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://example.com/promo", tab.getDataString());
        // No screen follows while the tab is in front, even past the 15 s countdown.
        assertNull(runner.next(Duration.ofSeconds(16)));

        // Stopping then starting the process lifecycle mimics returning from the tab; only then
        // does the hub open.
        process(Lifecycle.Event.ON_STOP);
        process(Lifecycle.Event.ON_START);
        assertEquals(CallTermsMainActivity.class, runner.next(WAIT).getClass());
        assertTrue(consent.isFinishing());

        // A second return makes the app-open ad start loading; the failed load clears isLoading
        // within 3 s and starts no screen.
        process(Lifecycle.Event.ON_STOP);
        process(Lifecycle.Event.ON_START);
        assertTrue(AppOpenManager.isLoading);
        assertNull(runner.next(Duration.ofSeconds(3)));
        assertFalse(AppOpenManager.isLoading);
    }

    @Test
    public void preloadModeWithTheAppAwayStillStartsTheCallFromSearching() throws Exception {
        // Preload mode with direct video off sends the call through room selection and the
        // searching screen.
        runner.flag("is_preload_Interstitial", "1");
        runner.flag("is_video_call_direct", 0);
        // Reset so this test starts with no call counted.
        AppConstants.callCounter = 0;
        // All four permissions are granted up front, so no request interrupts the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.BLUETOOTH_CONNECT);
        home().findViewById(R.id.option_2_layout).performClick();
        runner.next(WAIT).findViewById(R.id.select_any_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.adv_msg_dialog_btn).performClick();
        assertEquals(SearchingActivity.class, runner.next(WAIT).getClass());
        process(Lifecycle.Event.ON_STOP); // the user leaves while the search counts down
        // The call screen's start is still issued while the app is away; the intent is read
        // without opening the screen.
        assertEquals(CallOtherAgoraActivity.class.getName(), nextStarted(WAIT).getComponent().getClassName());
    }

    @Test
    public void unfilledBannerAndNativeCardHide() throws Exception {
        Activity home = home();
        // With no fill the banner container is GONE rather than left as empty space.
        assertEquals(View.GONE, home.findViewById(R.id.banner_card_view).getVisibility());
        // The native card is found through its resource name by card.
        assertEquals(View.GONE, card(adviceGrid(home)).getVisibility());
    }

    @Test
    public void typeCShowsPromoBannerAndPlaceholderCard() throws Exception {
        // Type c in both slots makes the app show its own promo views instead of network ads.
        runner.flag("banner_sequence", "c");
        runner.flag("show_native", "c");
        Activity home = home();
        ViewGroup banner = home.findViewById(R.id.banner_card_view);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(banner.getChildAt(0).findViewById(0x7f0a00cf));
        ViewGroup card = card(adviceGrid(home));
        assertEquals(View.VISIBLE, card.getVisibility());
        // The placeholder card's first child holds an image view, so the card is filled, not just
        // made visible.
        assertNotNull(card.getChildAt(0).findViewById(R.id.adImageView));
    }

    @Test
    public void ratingPromptOpensOnItsIntervalAndStoresTheRating() throws Exception {
        Activity grid = adviceGrid(home());
        // The recycler's first child is a row layout, and that row's first child is the first grid
        // item.
        View item = ((ViewGroup) ((ViewGroup) grid.findViewById(R.id.adv_video_of_call_recycler)).getChildAt(0)).getChildAt(0);
        item.performClick();
        Activity first = runner.next(WAIT);
        assertEquals(AdvOfCallFirstActivity.class, first.getClass());
        // The first open of the item shows no rating prompt.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);

        // Going back and opening the same item again reaches the prompt's interval, so this time
        // the prompt shows.
        first.onBackPressed();
        item.performClick();
        runner.next(WAIT);
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating instanceof RatingDialog && rating.isShowing());
        ((RatingBar) rating.findViewById(R.id.ratingBar)).setRating(5);
        Context app = RuntimeEnvironment.getApplication();
        // The label after a 5-star rating must match a string resource, so the check holds
        // whatever the wording.
        assertEquals(app.getString(0x7f110123),
                ((TextView) rating.findViewById(R.id.ratingLabel)).getText().toString());
        rating.findViewById(R.id.btnRateSubmit).performClick();
        assertFalse(rating.isShowing());
        // Submitting stores isRated as true in the AdsData preferences.
        assertTrue(app.getSharedPreferences("AdsData", Context.MODE_PRIVATE).getBoolean("isRated", false));
        // Submitting also starts a view intent for the app's store page.
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void backOnHomeShowsExitDialogStayKeepsLeaveCloses() throws Exception {
        // An empty Popup_Ads array leaves the exit dialog nothing for its ad card, so that card is
        // GONE.
        runner.server.data().getJSONObject("config").put("Popup_Ads", new JSONArray());
        Activity home = home();
        home.onBackPressed();
        // Runs the work the back press posted, so the dialog exists before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.GONE, exit.findViewById(R.id.adCardView).getVisibility());
        // The stay button closes the dialog and leaves home running.
        exit.findViewById(R.id.cancel_btn).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        // A second back press shows the dialog again; disagree_txt is the leave button and
        // finishes home.
        exit.findViewById(R.id.disagree_txt).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineStartShowsNoNetworkDialogAndRetryGoesOn() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Kept so the network can be restored before the retry.
        NetworkInfo online = network.getActiveNetworkInfo();
        // A null active network makes the app see no connection at start.
        shadowOf(network).setActiveNetworkInfo(null);
        runner.launch();
        // While offline no screen follows within 10 s; the error dialog waits instead.
        assertNull(runner.next(Duration.ofSeconds(10)));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());

        shadowOf(network).setActiveNetworkInfo(online);
        // With the network back, btnExit retries: the dialog closes and the consent screen
        // follows.
        error.findViewById(R.id.btnExit).performClick();
        assertFalse(error.isShowing());
        assertEquals(CallTermsUseOfTermsActivity.class, runner.next(WAIT).getClass());
    }

    /** From the launcher through consent and the terms hub to the screen Agree opens. */
    private Activity home() {
        // Each step relies on the previous tap starting a screen, so a flag that changes which
        // screen follows breaks this chain.
        runner.launch();
        runner.next(WAIT).findViewById(R.id.let_accept_btn).performClick();
        runner.next(WAIT).findViewById(R.id.agree_txt).performClick();
        return runner.next(WAIT);
    }

    /** Home's first option, past its interstitial, to the advice grid. */
    private Activity adviceGrid(Activity home) {
        // runner.next waits past the interstitial's failed load to the grid's start.
        home.findViewById(R.id.option_1_layout).performClick();
        return runner.next(WAIT);
    }

    private static ViewGroup card(Activity activity) {
        // getIdentifier returns 0 when the name has no id.
        return activity.findViewById(activity.getResources().getIdentifier("adsLayout1", "id", activity.getPackageName()));
    }

    private static Intent nextStarted() {
        // Pops the oldest start from the application's queue, including starts that name no
        // component.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next screen of the app started within the limit (not opened); null when none. */
    private static Intent nextStarted(Duration limit) {
        // The array lets the lambda pass its result out, since a captured local must be
        // effectively final.
        Intent[] next = new Intent[1];
        AppRunner.waitFor(limit, () -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /**
     * Casts the process owner's lifecycle to LifecycleRegistry so events can be pushed by hand;
     * the cast only works while that is its type.
     */
    private static void process(Lifecycle.Event event) {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(event);
    }
}
