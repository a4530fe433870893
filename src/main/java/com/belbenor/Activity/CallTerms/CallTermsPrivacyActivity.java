/*
 * Loads the bundled privacy policy into a WebView with JavaScript enabled, and hands the back row
 * to CallTermsPrivacyBackListener.
 */
package com.belbenor.Activity.CallTerms;

import terms.CallTermsPrivacyBackListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

public class CallTermsPrivacyActivity extends BaseActivity {


    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shares activity_terms_webview with the community screen but keeps the layout's own title
        // text.
        setContentView(R.layout.activity_terms_webview);

        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacy_policy.html");


        findViewById(R.id.back_layout)
                .setOnClickListener(new CallTermsPrivacyBackListener(this));

    }

}
