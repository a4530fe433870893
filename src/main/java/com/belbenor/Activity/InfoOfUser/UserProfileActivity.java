/*
 * Read-only profile screen with a menu of actions. onResume reloads the picture, name, gender and
 * age from sessionPrefs each time the screen comes forward, so changes made on the edit screen
 * show on return. onClick sends the info item to UserEditActivity and the menu item to
 * AppSettingActivity, both through AdManager. The reset item opens a confirmation dialog whose
 * buttons go to ProfileResetListener and DismissDialogListener. System back presses go to a
 * DelayedInitRunnable built with 9.
 */
package com.belbenor.Activity.InfoOfUser;

import callbacks.DelayedInitRunnable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.userinfo.DismissDialogListener;
import app.userinfo.ProfileResetListener;

import com.bumptech.glide.Glide;
import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import ads.manager.AdManager;

import util.ActivityStack;

public class UserProfileActivity extends BaseActivity {
    public String profilePicUrl;
    public ImageView avatarView, genderIcon;
    public TextView nameText, ageText, genderText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        AdManager.showAdInLayout(false, this);

        nameText = findViewById(R.id.user_name);
        genderIcon = findViewById(R.id.user_gender_icon);
        ageText = findViewById(R.id.user_age);
        genderText = findViewById(R.id.user_gender);
        avatarView = findViewById(R.id.avatarView);
        // ActivityStack.hideOptions removes the settings entry; otherwise the entry is made
        // visible explicitly.
        if(ActivityStack.hideOptions){
            findViewById(R.id.popup_menu).setVisibility(View.GONE);
        }else{
            findViewById(R.id.popup_menu).setVisibility(View.VISIBLE);

        }

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable(9, this));
    }

    @Override
    public final void onResume() {
        super.onResume();

        profilePicUrl = sessionPrefs.getString("profilePic");
        // A custom picture is loaded with memory and disk caches off, so a replaced image is
        // fetched again; a default avatar is loaded as the drawable resource id stored in
        // defPicId.
        if (!sessionPrefs.preferences.getBoolean("isDefAvatar", false)) {
            Glide.getRetriever(this).get(this)
                    .load(profilePicUrl)
                    .placeholder(R.drawable.defpic)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(avatarView);
        } else {
            Glide.getRetriever(this).get(this)
                    .load(Integer.valueOf(sessionPrefs.preferences.getInt("defPicId", 0)))
                    .placeholder(R.drawable.avatar1)
                    .into(avatarView);
        }

        String userName = sessionPrefs.getString("name");
        nameText.setText(userName);

        // Gender 1 (the default) gives the male icon and Male, and 2 gives the female icon and
        // Female. Other values leave the icon as laid out, with the text Male.
        int gender = sessionPrefs.preferences.getInt("gender", 1);
        String myGender = "Male";
        if (gender == 1) {
            genderIcon.setImageResource(R.drawable.v_male);
        } else if (gender == 2) {
            genderIcon.setImageResource(R.drawable.v_female);
            myGender = "Female";
        }
        genderText.setText(myGender);

        int age = sessionPrefs.preferences.getInt("age", 18);
        ageText.setText(String.valueOf(age));
    }


    /**
     * Only the info and menu cases break out to the ad-and-start call; back, reset and unknown ids
     * return early, so intent is always set when that call runs.
     */
    public void onClick(View view) {

        Intent intent = null;

        switch (view.getId()) {

            case R.id.back_layout:
                getOnBackPressedDispatcher().onBackPressed();
                return;

            case R.id.popup_info:
                intent = new Intent(UserProfileActivity.this, UserEditActivity.class);
                break;

            case R.id.popup_menu:
                ActivityStack.hideSettingsOption = true;
                intent = new Intent(UserProfileActivity.this, AppSettingActivity.class);
                break;

            case R.id.popup_reset:
                Dialog dialog = new Dialog(UserProfileActivity.this);
                // Non-cancelable, so only the reset and dismiss buttons close it; their listeners
                // are attached after show().
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_reset);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.show();

                dialog.findViewById(R.id.reset_btn).setOnClickListener(new ProfileResetListener(UserProfileActivity.this, dialog));

                dialog.findViewById(R.id.dismiss_txt).setOnClickListener(new DismissDialogListener(dialog));

                return;

            default:
                return;
        }
        AdManager.showAdAndStartIntent(UserProfileActivity.this, intent, false);
    }
}
