/*
 * Displays the bundled terms-of-use HTML in a WebView with JavaScript on, and wires the back row
 * to CallTermsConditionBackListener.
 */
package com.belbenor.Activity.CallTerms;

import terms.CallTermsConditionBackListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

public class CallTermsConditionActivity extends BaseActivity {


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_condition);

        WebView webView = findViewById(R.id.webViewTerms);
        webView.getSettings().setJavaScriptEnabled(true);
        // Overview mode loads the page zoomed out, so content wider than the screen fits the
        // view's width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl("file:///android_asset/term_of_use.html");

        findViewById(R.id.back_layout).setOnClickListener(new CallTermsConditionBackListener(this));
    }
}
