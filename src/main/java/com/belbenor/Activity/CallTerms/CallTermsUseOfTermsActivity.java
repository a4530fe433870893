/*
 * Consent screen from which the user opens the terms, privacy and community pages, accepts, or
 * rejects. A single click handler dispatches on the view id. The three document rows fall through
 * to a plain startActivity. Acceptance picks the next screen from stored flags and the remote
 * start-screen setting and opens it through AdManager, while rejection raises a confirmation
 * dialog. System back presses go to a DelayedInitRunnable built with 7.
 */
package com.belbenor.Activity.CallTerms;

import textutil.ViewTextHelper;

import callbacks.DelayedInitRunnable;

import terms.CallTermsRejectConfirmListener;
import terms.CallTermsRejectDismissListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;
import com.belbenor.Activity.MainActivity;
import com.belbenor.R;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

public class CallTermsUseOfTermsActivity extends BaseActivity {

    /**
     * Receives clicks for the rows on this screen; ids not listed are ignored. Only the document
     * cases leave intent set and reach startActivity at the end, because the accept and reject
     * cases return early.
     */
    public void onButtonAcceptClick(View view) {

        Intent intent = null;

        switch (view.getId()) {
            case R.id.terms:
                intent = new Intent(CallTermsUseOfTermsActivity.this, CallTermsConditionActivity.class);
                break;

            case R.id.policy:
                intent = new Intent(CallTermsUseOfTermsActivity.this, CallTermsPrivacyActivity.class);
                break;

            case R.id.guideline:
                intent = new Intent(CallTermsUseOfTermsActivity.this, CallTermsCommunityActivity.class);
                break;

            case R.id.let_accept_btn:

                // Before the policy has been accepted once (isNotFirstPolicy false), the user goes
                // to CallTermsMainActivity. Otherwise startScreen 2 goes to MainActivity, and
                // startScreen 1 also goes there when IsNotFirstTime is true. Any other case,
                // including a null startScreen, opens UserNameEnterActivity. Example:
                // isNotFirstPolicy true, startScreen 1 and IsNotFirstTime false give
                // UserNameEnterActivity.
                Intent intntPlc = sessionPrefs.preferences.getBoolean("isNotFirstPolicy", false)
                        ?

                        //with getting policy

                        AdsConfig.getConfig().startScreen != null && AdsConfig.getConfig().startScreen == 2
                                ? new Intent(CallTermsUseOfTermsActivity.this, MainActivity.class)
                                :
                                AdsConfig.getConfig().startScreen != null && AdsConfig.getConfig().startScreen == 1 && sessionPrefs.preferences.getBoolean("IsNotFirstTime", false)
                                        ?
                                        new Intent(CallTermsUseOfTermsActivity.this, MainActivity.class)
                                        : new Intent(CallTermsUseOfTermsActivity.this, UserNameEnterActivity.class)


                        :

                        //without getting policy

                        new Intent(CallTermsUseOfTermsActivity.this, CallTermsMainActivity.class);

                AdManager.showAdAndStartIntent(CallTermsUseOfTermsActivity.this, intntPlc, true);

                return;

            case R.id.let_reject_btn:

                // Non-cancelable, so it closes only through its buttons; the exit dialog layout is
                // reused with its title, message and confirm label replaced below.
                Dialog dialog = new Dialog(CallTermsUseOfTermsActivity.this);
                dialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_exit, null));
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TextView buttonNo = dialog.findViewById(R.id.cancel_btn),
                        buttonYes = dialog.findViewById(R.id.disagree_txt),
                        title_txt = dialog.findViewById(R.id.title_txt),
                        tvExit = dialog.findViewById(R.id.tv_exit);

                title_txt.setText("Reject");
                tvExit.setText("Are you sure you want to reject terms ?");
                buttonYes.setText("Reject");

                buttonYes.setOnClickListener(new CallTermsRejectConfirmListener(CallTermsUseOfTermsActivity.this));
                buttonNo.setOnClickListener(new CallTermsRejectDismissListener(dialog));

                dialog.show();
                return;

            default:
                return;
        }

        startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_terms_userof_terms);

        // The justify helper is called only on Android O (API 26) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TextView textView1 = findViewById(R.id.textView1);
            ViewTextHelper.setJustified(textView1);
        }

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable(7, this));
    }
}
