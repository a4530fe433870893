/*
 * Lets the user pick one of six countries from radio-style rows and, on confirm, moves on to the
 * next screen. onClick maps a tapped row's view id to a country name. selectCountry stores that
 * name and turns it into an index from 1 to 6, which highlightCountry uses to grey all rows and
 * light one. The confirm branch won't continue until a name is stored; otherwise it picks the next
 * activity from AdsConfig's onboardingStep and hands the Intent to AdManager to start.
 */
package com.belbenor.Activity.InfoOfUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.MainActivity;
import com.belbenor.R;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import util.ActivityStack;

public class UserSelectCountryActivity extends BaseActivity {

    public ImageView ivIndia, ivUS, ivUK, ivAus, ivOther, ivCanada;
    public LinearLayout llIndia, llUS, llUK, llAus, llCanada, llOther;

    /**
     * Shared between selectCountry, which sets it, and the confirm branch of onClick, which treats
     * the initial empty string as nothing chosen.
     */
    public String selectedCountry = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_country);
        AdManager.showBannerAd(this, (LinearLayout) findViewById(R.id.banner_layout));

        ActivityStack.register(UserSelectCountryActivity.this);

        ivIndia = (ImageView) findViewById(R.id.ivRadio1);
        ivUS = (ImageView) findViewById(R.id.ivRadio2);
        ivUK = (ImageView) findViewById(R.id.ivRadio3);
        ivAus = (ImageView) findViewById(R.id.ivRadio4);
        // ivRadio6 goes to Other and ivRadio5 to Canada, matching highlightCountry's numbering
        // where 5 is Canada and 6 is Other.
        ivOther = (ImageView) findViewById(R.id.ivRadio6);
        ivCanada = (ImageView) findViewById(R.id.ivRadio5);

        llIndia = (LinearLayout) findViewById(R.id.llIndia);
        llUS = (LinearLayout) findViewById(R.id.llUS);
        llUK = (LinearLayout) findViewById(R.id.llUK);
        llAus = (LinearLayout) findViewById(R.id.llAus);
        llCanada = (LinearLayout) findViewById(R.id.llCanada);
        llOther = (LinearLayout) findViewById(R.id.llOther);
    }

    /**
     * Index 1 to 6 stands for India, United States, United Kingdom, Australia, Canada and Other;
     * any other value leaves all six rows grey with no green dot.
     */
    public final void highlightCountry(int id) {
        ivIndia.setImageResource(R.drawable.dot_gray);
        ivUS.setImageResource(R.drawable.dot_gray);
        ivUK.setImageResource(R.drawable.dot_gray);
        ivAus.setImageResource(R.drawable.dot_gray);
        ivOther.setImageResource(R.drawable.dot_gray);
        ivCanada.setImageResource(R.drawable.dot_gray);

        // Loaded with a null theme, so the drawable is resolved without this activity's theme
        // attributes.
        llIndia.setBackground(getResources().getDrawable(R.drawable.bg_gray, null));
        llUS.setBackground(getResources().getDrawable(R.drawable.bg_gray, null));
        llUK.setBackground(getResources().getDrawable(R.drawable.bg_gray, null));
        llAus.setBackground(getResources().getDrawable(R.drawable.bg_gray, null));
        llCanada.setBackground(getResources().getDrawable(R.drawable.bg_gray, null));
        llOther.setBackground(getResources().getDrawable(R.drawable.bg_gray, null));

        if (id == 1) {
            llIndia.setBackground(getResources().getDrawable(R.drawable.bg_white, null));
            ivIndia.setImageResource(R.drawable.dot_green);
        } else if (id == 2) {
            llUS.setBackground(getResources().getDrawable(R.drawable.bg_white, null));
            ivUS.setImageResource(R.drawable.dot_green);
        } else if (id == 3) {
            llUK.setBackground(getResources().getDrawable(R.drawable.bg_white, null));
            ivUK.setImageResource(R.drawable.dot_green);
        } else if (id == 4) {
            llAus.setBackground(getResources().getDrawable(R.drawable.bg_white, null));
            ivAus.setImageResource(R.drawable.dot_green);
        } else if (id == 5) {
            llCanada.setBackground(getResources().getDrawable(R.drawable.bg_white, null));
            ivCanada.setImageResource(R.drawable.dot_green);
        } else if (id == 6) {
            llOther.setBackground(getResources().getDrawable(R.drawable.bg_white, null));
            ivOther.setImageResource(R.drawable.dot_green);
        }
    }

    /**
     * The name must match a case exactly. An unknown name is still stored in selectedCountry but
     * highlights nothing, and a null name throws NullPointerException from the string switch.
     * Example: "Canada" stores Canada and calls highlightCountry(5).
     */
    public final void selectCountry(String country) {
        selectedCountry = country;
        switch (country) {
            case "India":
                highlightCountry(1);
                break;
            case "United States":
                highlightCountry(2);
                break;
            case "United Kingdom":
                highlightCountry(3);
                break;
            case "Australia":
                highlightCountry(4);
                break;
            case "Canada":
                highlightCountry(5);
                break;
            case "Other":
                highlightCountry(6);
                break;
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.llIndia:
                selectCountry("India");
                break;
            case R.id.llUS:
                selectCountry("United States");
                break;
            case R.id.llUK:
                selectCountry("United Kingdom");
                break;
            case R.id.llAus:
                selectCountry("Australia");
                break;
            case R.id.llCanada:
                selectCountry("Canada");
                break;
            case R.id.llOther:
                selectCountry("Other");
                break;
            case R.id.ivImgBack:
                // Goes through the dispatcher so any registered back callbacks run instead of
                // finishing directly.
                getOnBackPressedDispatcher().onBackPressed();
                break;
            case R.id.llConfirm:
                if (!selectedCountry.equals("")) {
                    Intent intent;
                    // A null onboardingStep or a value of 1 leads to MainActivity; any other
                    // value, for example 2, leads to UserLookingForActivity.
                    if (AdsConfig.getConfig().onboardingStep != null && AdsConfig.getConfig().onboardingStep.intValue() != 1) {
                        intent = new Intent(UserSelectCountryActivity.this, UserLookingForActivity.class);
                    } else {
                        intent = new Intent(UserSelectCountryActivity.this, MainActivity.class);
                    }
                    AdManager.showAdAndStartIntent(this, intent, false);
                    // Returns so that the toast below is shown only when no country is stored.
                    return;
                }
                Toast.makeText(this, "Please select country", Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
