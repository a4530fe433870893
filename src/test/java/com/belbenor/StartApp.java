/*
 * Launches the app under Robolectric through AppRunner and checks that SplashActivity comes first
 * with a content view. It then follows the flow screen by screen, printing each activity's simple
 * name, and ends by printing the full class name of the last one. Each test gets a new AppRunner,
 * which tearDown stops.
 */
package com.belbenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.belbenor.Ads.AdsActivity.SplashActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app from its launcher activity with the server stand-in running, and prints the
 * screen it reaches (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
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
    public void start() {
        Activity screen = runner.launch();
        assertEquals(SplashActivity.class, screen.getClass());
        assertNotNull(shadowOf(screen).getContentView());
        System.out.println("Screen shown: " + screen.getClass().getSimpleName());
        // After each screen, runner.next is asked again and waits up to 30 seconds. The first null
        // ends the loop, so screen is left holding the last activity reached.
        for (Activity next = runner.next(Duration.ofSeconds(30)); next != null; next = runner.next(Duration.ofSeconds(30))) {
            screen = next;
            System.out.println("Screen shown: " + screen.getClass().getSimpleName());
        }
        System.out.println("Screen reached: " + screen.getClass().getName());
    }
}
