/*
 * Shows a waiting screen with a banner and starts a CallCountdownTimer. Back presses go to
 * DelayedInitRunnable with code 5, and onDestroy cancels the timer.
 */
package com.belbenor.Activity;

import callbacks.DelayedInitRunnable;

import app.call.report.CallCountdownTimer;

import android.os.Bundle;
import android.view.View;

import com.belbenor.R;

import ads.manager.AdManager;

public class SearchingActivity extends BaseActivity {

    public CallCountdownTimer searchTimer;
    /**
     * Set in onCreate and cleared in onDestroy only when it still refers to this screen.
     */
    public static SearchingActivity instance;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searching);

        AdManager.showBannerAd( SearchingActivity.this, findViewById(R.id.banner_card_view));

        instance=this;

        searchTimer = new CallCountdownTimer(SearchingActivity.this);
        searchTimer.start();

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable( 5, SearchingActivity.this));

    }

    /**
     * The back-button click goes through the back dispatcher, so it runs the same callback that
     * onCreate registered for the system back gesture.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.abt_back_button) {
            getOnBackPressedDispatcher().onBackPressed();
            return;
        }
    }

    @Override
    public final void onDestroy() {
        // Cancelled here so the timer stops running after the screen is destroyed.
        if (searchTimer != null) searchTimer.cancel();
        // Cleared so the static field does not keep the destroyed screen alive.
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
