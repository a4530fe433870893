/*
 * Drives the app from launch to the consent screen and checks where each of its buttons leads,
 * using the runner to launch, hand back the next started screen, reopen intents and stop. Every
 * test starts on the consent screen that setUp waits for, so a test can click on consent without
 * navigating first. Each legal page is checked both by the URL its web view last loaded and by the
 * heading in its bundled asset, and is closed again before the next one opens. Accept and Reject
 * are followed into the terms hub, name entry and the reject dialog.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.belbenor.Activity.CallTerms.CallTermsCommunityActivity;
import com.belbenor.Activity.CallTerms.CallTermsConditionActivity;
import com.belbenor.Activity.CallTerms.CallTermsMainActivity;
import com.belbenor.Activity.CallTerms.CallTermsPrivacyActivity;
import com.belbenor.Activity.CallTerms.CallTermsUseOfTermsActivity;
import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 3: the consent screen reached from the launcher, its three legal pages, Accept through the
 * terms hub, and Reject.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    private static final Duration WAIT = Duration.ofSeconds(30);
    private AppRunner runner;
    private Activity consent;

    @Before
    public void setUp() throws Exception {
        runner = new AppRunner();
        runner.launch();
        // The first screen after launch must be the consent screen; every test relies on that.
        consent = runner.next(WAIT);
        assertEquals(CallTermsUseOfTermsActivity.class, consent.getClass());
    }

    @After
    public void tearDown() {
        runner.stop();
    }

    @Test
    public void eachLegalPageOpensWithItsBundledPage() throws Exception {
        assertPage(R.id.terms, CallTermsConditionActivity.class, R.id.webViewTerms, "term_of_use.html", "Terms of Use");
        assertPage(R.id.policy, CallTermsPrivacyActivity.class, R.id.webView, "privacy_policy.html", "Privacy Policy");
        Activity community = assertPage(R.id.guideline, CallTermsCommunityActivity.class, R.id.webView,
                "app_community_guideline.html", "Community Guidelines");
        // Only the community page's title is checked here; assertPage has already closed the page,
        // but its views can still be read.
        assertEquals("App Community Guidelines", ((TextView) community.findViewById(R.id.title_txt)).getText().toString());
    }

    @Test
    public void firstAcceptOpensHubWhoseAgreeGoesToNameEntryAndLaterAcceptSkipsIt() {
        click(consent, R.id.let_accept_btn);
        Activity hub = runner.next(WAIT);
        assertEquals(CallTermsMainActivity.class, hub.getClass());
        // Accept hands off to the hub and finishes the consent screen, so back does not return to
        // it.
        assertTrue(consent.isFinishing());

        click(hub, R.id.agree_txt);
        assertEquals(UserNameEnterActivity.class, runner.next(WAIT).getClass());
        assertTrue(hub.isFinishing());

        // A second launch in the same run finds the terms already accepted, so Accept skips the
        // hub and goes straight to name entry.
        runner.launch();
        Activity again = runner.next(WAIT);
        click(again, R.id.let_accept_btn);
        assertEquals(UserNameEnterActivity.class, runner.next(WAIT).getClass());
    }

    @Test
    public void hubBackClosesItAndDisagreeLeaves() {
        click(consent, R.id.let_accept_btn);
        Activity hub = runner.next(WAIT);
        click(hub, R.id.back_layout);
        assertTrue(hub.isFinishing());

        // Back closed the hub, so it is reopened from its own intent to test Disagree on a fresh
        // copy.
        hub = runner.open(hub.getIntent());
        click(hub, R.id.disagree_txt);
        assertTrue(hub.isFinishing());
        // Disagree must leave without starting any screen; five seconds with no next screen counts
        // as that.
        assertNull(runner.next(Duration.ofSeconds(5)));
    }

    @Test
    public void rejectAsksThenCancelStaysAndConfirmLeaves() {
        click(consent, R.id.let_reject_btn);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Are you sure you want to reject terms ?", ((TextView) dialog.findViewById(R.id.tv_exit)).getText().toString());
        // Cancel must dismiss the dialog and keep the consent screen open; the confirming button
        // is disagree_txt.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(consent.isFinishing());

        click(consent, R.id.let_reject_btn);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.disagree_txt).performClick();
        assertTrue(consent.isFinishing());
    }

    /**
     * Opens a legal page from the consent screen and checks it against its asset: for example,
     * R.id.policy must open CallTermsPrivacyActivity, whose web view last loaded
     * privacy_policy.html from android_asset. The asset is then read as UTF-8 and must hold an h1
     * with the title. Finally back_layout must finish the page, which is returned for further
     * checks.
     */
    private Activity assertPage(int button, Class<?> screen, int webView, String asset, String title) throws Exception {
        click(consent, button);
        Activity page = runner.next(WAIT);
        assertEquals(screen, page.getClass());
        assertEquals("file:///android_asset/" + asset, shadowOf((WebView) page.findViewById(webView)).getLastLoadedUrl());
        try (InputStream in = page.getAssets().open(asset)) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + title + "</h1>"));
        }
        click(page, R.id.back_layout);
        assertTrue(page.isFinishing());
        return page;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
