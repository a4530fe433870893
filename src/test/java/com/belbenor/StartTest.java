/*
 * Drives the app's start flow under Robolectric through AppRunner. Each test sets values with
 * runner.flag before runner.launch, then takes screens in order with runner.next. A null from
 * runner.next means the flow stopped there. The assertions check the screen classes, the static
 * config held by AdsConfig and AdManager, the latest toast or dialog, and the texts found by
 * walking the view tree. Each test gets its own runner, which tearDown stops.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import com.belbenor.Activity.CallTerms.CallTermsUseOfTermsActivity;
import com.belbenor.Ads.AdsActivity.AdsAppListActivity;
import com.belbenor.Ads.AdsActivity.AppOpenActivity;
import com.belbenor.Ads.AdsActivity.ExitActivity;
import com.belbenor.Ads.AdsActivity.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 1 and 2: the start flow from the launcher, the app list, the custom app-open page and the
 * exit screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Upper bound for each runner.next wait. The update-required cases use 10 seconds instead,
     * because they expect no further screen at all.
     */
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
    public void launcherShowsSplashThenConsentWithServerSettings() {
        Activity splash = runner.launch();
        assertEquals(SplashActivity.class, splash.getClass());
        assertTrue(shadowOf(splash).getContentView() != null);

        // The splash must hand off to the terms screen and finish itself. By then the parsed
        // config must already be in AdsConfig: call types "1,2,3", a first popup ad titled "Puzzle
        // Time", and AdManager.enabledFlag set.
        assertEquals(CallTermsUseOfTermsActivity.class, runner.next(WAIT).getClass());
        assertTrue(splash.isFinishing());
        assertEquals("1,2,3", AdsConfig.getConfig().callTypes);
        assertEquals("Puzzle Time", AdsConfig.getConfig().popupAds.get(0).title);
        assertTrue(AdManager.enabledFlag);
    }

    @Test
    public void getStartedListsServerAppsThenStartGoesOn() throws Exception {
        // With get_started at 1, the app list is expected to come between the splash and the terms
        // screen.
        runner.flag("get_started", 1);
        runner.launch();
        Activity list = runner.next(WAIT);
        assertEquals(AdsAppListActivity.class, list.getClass());
        AdsAppListActivity appList = (AdsAppListActivity) list;
        // callListAdapter and btnStart are read directly from another package, so hiding or
        // renaming them in AdsAppListActivity breaks this test. Both app titles must appear
        // somewhere in the list's text views.
        assertEquals(2, appList.callListAdapter.getItemCount());
        assertTrue(texts(list).contains("Quick Notes"));
        assertTrue(texts(list).contains("Weather Today"));

        appList.btnStart.performClick();
        assertEquals(CallTermsUseOfTermsActivity.class, runner.next(WAIT).getClass());
    }

    @Test
    public void minimumVersionAboveInstalledShowsUpdateRequired() throws Exception {
        // is_update 2 with minimum "2.0" is expected to block at the update check. That means no
        // new screen within 10 seconds, an "Update Required" toast and a showing dialog.
        runner.flag("is_update", 2);
        runner.flag("app_version_code", "2.0");
        runner.launch();
        assertNull(runner.next(Duration.ofSeconds(10)));
        assertEquals("Update Required", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The dialog's btnExit is expected to continue to the terms screen, not to close the app.
        dialog.findViewById(R.id.btnExit).performClick();
        assertEquals(CallTermsUseOfTermsActivity.class, runner.next(WAIT).getClass());
    }

    @Test
    public void threePartInstalledVersionIsComparedPartByPart() throws Exception {
        // Sets versionName to "1.2.3" through Robolectric's package manager shadow before launch,
        // so the app reads this value.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionName = "1.2.3";
        runner.flag("is_update", 2);
        // Against minimum "1.10", a part-by-part compare sees 1 = 1 and then 2 < 10, so the app
        // must block. Reading the first two parts as a decimal (1.2 against 1.10) would wrongly
        // call the installed version newer.
        runner.flag("app_version_code", "1.10");
        runner.launch();
        assertNull(runner.next(Duration.ofSeconds(10)));
        assertEquals("Update Required", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateCheckWithoutStoreGoesOn() throws Exception {
        // is_update 1 must not block: the flow still reaches the terms screen.
        runner.flag("is_update", 1);
        runner.launch();
        assertEquals(CallTermsUseOfTermsActivity.class, runner.next(WAIT).getClass());
    }

    @Test
    public void serverDownLeavesTheSplash() {
        // With the runner stopped before launch, the splash must still move on to some screen and
        // finish. tearDown calls stop again afterwards.
        runner.stop();
        Activity splash = runner.launch();
        assertNotNull(runner.next(WAIT));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failingConfigRequestUsesTheCachedConfig() throws Exception {
        runner.flag("get_started", 1);
        // The config is taken out of the runner's data and written as the cached response instead.
        // Reaching the app list with get_started at 1 shows that the cached copy was used.
        cache(runner.server.data().remove("config").toString());
        runner.launch();
        assertEquals(AdsAppListActivity.class, runner.next(WAIT).getClass());
    }

    @Test
    public void cachedConfigThatIsNotJsonGoesOn() {
        runner.server.data().remove("config");
        // The cache holds non-JSON text and there is no config to fetch. The app must not crash
        // and must go on to the terms screen.
        cache("<html>");
        runner.launch();
        assertEquals(CallTermsUseOfTermsActivity.class, runner.next(WAIT).getClass());
    }

    /** The config as a run before this one stored it. */
    private static void cache(String config) {
        // The preferences file AdsData and the key APIResponce are used exactly as spelled, and
        // mode 0 is MODE_PRIVATE. commit() writes synchronously, so the value is in place before
        // launch.
        RuntimeEnvironment.getApplication().getSharedPreferences("AdsData", 0).edit().putString("APIResponce", config).commit();
    }

    @Test
    public void customAppOpenPageInstallOpensLinkAndSkipGoesOn() throws Exception {
        // app_open "c" is expected to open the custom app-open page, whose install button must
        // open the ad_link URL.
        runner.flag("app_open", "c");
        runner.flag("ad_link", "https://example.com/promo");
        runner.launch();
        AppOpenActivity page = (AppOpenActivity) runner.next(WAIT);
        assertEquals(AppOpenActivity.class, page.getClass());

        page.findViewById(R.id.btnInstallNow).performClick();
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The install click must have started an ACTION_VIEW intent for exactly that URL.
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/promo", link.getDataString());

        // Skip then continues to the terms screen and finishes the page.
        page.findViewById(R.id.txtSkipApp).performClick();
        assertEquals(CallTermsUseOfTermsActivity.class, runner.next(WAIT).getClass());
        assertTrue(page.isFinishing());
    }

    @Test
    public void backOnAppListOpensExitScreenWithPopupApps() throws Exception {
        runner.flag("get_started", 1);
        runner.launch();
        Activity list = runner.next(WAIT);
        // Back on the app list must open ExitActivity, which lists the config's popup apps, here
        // "Puzzle Time".
        list.onBackPressed();
        ExitActivity exit = (ExitActivity) runner.next(WAIT);
        assertEquals(ExitActivity.class, exit.getClass());
        assertTrue(texts(exit).contains("Puzzle Time"));

        exit.findViewById(R.id.btnExit).performClick();
        // The exit button is only checked to finish the exit screen itself.
        assertTrue(exit.isFinishing());
    }

    /**
     * Joins the text of every TextView under the window's decor view, one per line, so contains()
     * can find a title anywhere on the screen.
     */
    private static String texts(Activity activity) {
        StringBuilder all = new StringBuilder();
        collect(activity.getWindow().getDecorView(), all);
        return all.toString();
    }

    /**
     * Depth-first, in child order. Buttons extend TextView, so their labels are collected too.
     */
    private static void collect(android.view.View view, StringBuilder all) {
        if (view instanceof TextView) {
            all.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), all);
            }
        }
    }
}
