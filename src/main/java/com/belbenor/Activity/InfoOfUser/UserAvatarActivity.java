/*
 * Lets the user pick one of five bundled avatar drawables, preview it, and save it as the default
 * picture. In onCreate, the stored defPicId (default avatar1) seeds the preview and the
 * highlighted option. Each option click updates the preview, selectedPicId and the check marks
 * through selectAvatar. Confirming writes the choice to sessionPrefs; it then continues
 * onboarding, or, when ActivityStack.editingProfile is set, clears that flag and goes back.
 */
package com.belbenor.Activity.InfoOfUser;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.MainActivity;
import com.belbenor.R;

import ads.manager.AdManager;
import ads.manager.AdsConfig;

import util.ActivityStack;

public class UserAvatarActivity extends BaseActivity {


    /**
     * Assigned in every onCreate, so it points at the most recently created instance.
     */
    public static UserAvatarActivity currentInstance;
    public ImageView avatarPreview, avatarOption1, avatarOption2, avatarOption3,
            avatarOption4, avatarOption5, avatarCheck1, avatarCheck2, avatarCheck3, avatarCheck4, avatarCheck5;
    /**
     * Holds a drawable resource id, not an index; agree_txt saves this value as defPicId.
     */
    public int selectedPicId = R.drawable.avatar1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_avatar);
        AdManager.showAdInLayout(false, this);

        currentInstance = this;

        avatarPreview = findViewById(R.id.avatarView);
        avatarOption1 = findViewById(R.id.avatar1);
        avatarOption2 = findViewById(R.id.avatar2);
        avatarOption3 = findViewById(R.id.avatar3);
        avatarOption4 = findViewById(R.id.avatar4);
        avatarOption5 = findViewById(R.id.avatar5);
        avatarCheck1 = findViewById(R.id.check1);
        avatarCheck2 = findViewById(R.id.check2);
        avatarCheck3 = findViewById(R.id.check3);
        avatarCheck4 = findViewById(R.id.check4);
        avatarCheck5 = findViewById(R.id.check5);

        selectedPicId = sessionPrefs.preferences.getInt("defPicId", R.drawable.avatar1);

        // Glide shows avatar1 as the placeholder until the stored resource has loaded.
        Glide.getRetriever(this).get(this).load(selectedPicId).placeholder(R.drawable.avatar1).into(avatarPreview);

        // A stored id that matches none of the five drawables skips selectAvatar, leaving the
        // check marks as the layout defines them.
        if (selectedPicId == R.drawable.avatar1) {
            avatarOption1.setImageResource(selectedPicId);
            selectAvatar(1);
        } else if (selectedPicId == R.drawable.avatar2) {
            avatarOption2.setImageResource(selectedPicId);
            selectAvatar(2);
        } else if (selectedPicId == R.drawable.avatar3) {
            avatarOption3.setImageResource(selectedPicId);
            selectAvatar(3);
        } else if (selectedPicId == R.drawable.avatar4) {
            avatarOption4.setImageResource(selectedPicId);
            selectAvatar(4);
        } else if (selectedPicId == R.drawable.avatar5) {
            avatarOption5.setImageResource(selectedPicId);
            selectAvatar(5);
        }
    }

    /**
     * Click handler for the avatar options, the back row and the confirm button; other ids do
     * nothing. Option clicks only change the screen and selectedPicId, and nothing is saved until
     * agree_txt.
     */
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.avatar1:
                avatarPreview.setImageResource(R.drawable.avatar1);
                selectedPicId = R.drawable.avatar1;
                selectAvatar(1);
                break;

            case R.id.avatar2:
                avatarPreview.setImageResource(R.drawable.avatar2);
                selectedPicId = R.drawable.avatar2;
                selectAvatar(2);
                break;

            case R.id.avatar3:
                avatarPreview.setImageResource(R.drawable.avatar3);
                selectedPicId = R.drawable.avatar3;
                selectAvatar(3);
                break;

            case R.id.avatar4:
                avatarPreview.setImageResource(R.drawable.avatar4);
                selectedPicId = R.drawable.avatar4;
                selectAvatar(4);
                break;

            case R.id.avatar5:
                avatarPreview.setImageResource(R.drawable.avatar5);
                selectedPicId = R.drawable.avatar5;
                selectAvatar(5);
                break;

            case R.id.back_layout:
                getOnBackPressedDispatcher().onBackPressed();
                break;

            case R.id.agree_txt:
                sessionPrefs.putBoolean("isDefAvatar", true);
                // In this putInt call the value comes before the key; onCreate reads the id back
                // as defPicId.
                sessionPrefs.putInt(selectedPicId, "defPicId");
                sessionPrefs.putBoolean("IsNotFirstTime", true);

                // During onboarding the next screen depends on onboardingStep: null or 0 goes to
                // MainActivity and any other value to UserSelectCountryActivity, so for example 1
                // opens the country screen.
                if (!ActivityStack.editingProfile) {
                    AdManager.showAdAndStartIntent(this
                            , AdsConfig.getConfig().onboardingStep != null && AdsConfig.getConfig().onboardingStep != 0
                                    ? new Intent(this, UserSelectCountryActivity.class) : new Intent(this, MainActivity.class), false);
                } else {
                    // Cleared here, so the next confirm on this screen takes the onboarding branch
                    // unless the flag is set again.
                    ActivityStack.editingProfile = false;
                    getOnBackPressedDispatcher().onBackPressed();
                }
                break;
        }
    }

    /**
     * Resets all five option images and hides every check mark, then shows the mark for avatarId 1
     * to 5; any other value leaves none visible.
     */
    public final void selectAvatar(int avatarId) {
        avatarOption1.setImageResource(R.drawable.avatar1);
        avatarOption2.setImageResource(R.drawable.avatar2);
        avatarOption3.setImageResource(R.drawable.avatar3);
        avatarOption4.setImageResource(R.drawable.avatar4);
        avatarOption5.setImageResource(R.drawable.avatar5);
        avatarCheck1.setVisibility(View.GONE);
        avatarCheck2.setVisibility(View.GONE);
        avatarCheck3.setVisibility(View.GONE);
        avatarCheck4.setVisibility(View.GONE);
        avatarCheck5.setVisibility(View.GONE);

        if (avatarId == 1) {
            avatarCheck1.setVisibility(View.VISIBLE);
        } else if (avatarId == 2) {
            avatarCheck2.setVisibility(View.VISIBLE);
        } else if (avatarId == 3) {
            avatarCheck3.setVisibility(View.VISIBLE);
        } else if (avatarId == 4) {
            avatarCheck4.setVisibility(View.VISIBLE);
        } else if (avatarId == 5) {
            avatarCheck5.setVisibility(View.VISIBLE);
        }
    }
}
