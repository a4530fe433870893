/*
 * Terms hub screen: it reads the first-run flag and wires the back, agree and disagree rows to
 * their listeners. When ActivityStack.hideOptions is set, it hides the agree and disagree rows.
 * System back presses go to a DelayedInitRunnable built with 6 and this activity.
 */
package com.belbenor.Activity.CallTerms;

import callbacks.DelayedInitRunnable;

import terms.CallTermsMainBackListener;
import terms.CallTermsMainAgreeListener;
import terms.CallTermsMainDisagreeListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import util.ActivityStack;

/**
 * Terms hub with agree and disagree actions. The back row acts as a back press.
 */
public class CallTermsMainActivity extends BaseActivity {


    public static final int initialValue = 0;
    /**
     * Set in onCreate from the IsNotFirstTime preference, which reads false when it was never
     * stored.
     */
    public boolean notFirstTime = false;
    public TextView agreeText, disagreeText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_terms_main);

        agreeText = findViewById(R.id.agree_txt);
        disagreeText = findViewById(R.id.disagree_txt);

        notFirstTime = sessionPrefs.preferences.getBoolean("IsNotFirstTime", false);

        findViewById(R.id.back_layout).setOnClickListener(new CallTermsMainBackListener(this));

        // Listeners are still attached below, but GONE views take no space and cannot be clicked.
        if (ActivityStack.hideOptions) {
            agreeText.setVisibility(View.GONE);
            disagreeText.setVisibility(View.GONE);
        }

        agreeText.setOnClickListener(new CallTermsMainAgreeListener(this));

        disagreeText.setOnClickListener(new CallTermsMainDisagreeListener(this));

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable(6, this));

    }
}
