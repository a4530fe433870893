/*
 * Shows the bundled community guidelines page in a WebView under a fixed title, and hands the back
 * row to CallTermsCommunityBackListener.
 */
package com.belbenor.Activity.CallTerms;

import terms.CallTermsCommunityBackListener;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

public class CallTermsCommunityActivity extends BaseActivity {


    public WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_webview);

        TextView termText = findViewById(R.id.title_txt);
        // The activity_terms_webview layout is also used by CallTermsPrivacyActivity, which leaves
        // the title text unchanged.
        termText.setText("App Community Guidelines");

        webView = findViewById(R.id.webView);
        // JavaScript is turned on for the local asset page, which is why onCreate suppresses the
        // SetJavaScriptEnabled lint warning.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/app_community_guideline.html");


        findViewById(R.id.back_layout)
                .setOnClickListener(new CallTermsCommunityBackListener(this));

    }

}
