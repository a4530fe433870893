/*
 * Back button handler for the main call screen: it holds the MainAgoraActivity passed in and, on
 * each click, asks that activity's dispatcher to handle a back press.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

public final class MainBackClickListener implements View.OnClickListener {
    public final MainAgoraActivity activity;

    public MainBackClickListener(MainAgoraActivity mainAgoraActivity) {
        this.activity = mainAgoraActivity;
    }

    /**
     * Forwards every click unconditionally; unlike the other call controls, isVideoEnabled is not
     * checked here.
     */
    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
           // The local copy changes nothing; the call below acts on the same activity the field
           // holds.
           final  MainAgoraActivity mainAgoraActivity = this.activity;
            mainAgoraActivity.getOnBackPressedDispatcher().onBackPressed();
    }
}
