/*
 * Shows the stored profile (picture, name, gender, age) for editing and saves a picture picked
 * from the media store. refreshProfile reads everything from sessionPrefs and fills the views. It
 * runs in onCreate, and again on the next resume whenever needsRefresh is true. Picture results
 * arrive in onActivityResult, which turns the returned content URI into a file path, decodes it to
 * a bitmap and hands it to AvatarSaveTask. The photo area, edit button and back row are wired to
 * listeners built with this activity.
 */
package com.belbenor.Activity.InfoOfUser;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.userinfo.AvatarSaveTask;
import app.userinfo.UserAvatarClickListener;
import app.userinfo.UserEditDoneListener;
import app.userinfo.UserNameClickListener;

import com.bumptech.glide.Glide;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import ads.manager.AdManager;

public class UserEditActivity extends BaseActivity {

    public ImageView avatarView;
    public FrameLayout photoContainer;
    public TextView nameText, genderText, ageText;
    public String profilePicUrl;
    /**
     * Only onResume reads this; when it is true, the profile is reloaded once and the flag is
     * reset.
     */
    public boolean needsRefresh = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_edit);
        AdManager.showAdInLayout(false, this);

        avatarView = findViewById(R.id.avatarView);
        photoContainer = findViewById(R.id.photo_container);
        nameText = findViewById(R.id.user_name);
        genderText = findViewById(R.id.user_gender);
        ageText = findViewById(R.id.user_age);
        refreshProfile();

        // Set listeners
        photoContainer.setOnClickListener(new UserAvatarClickListener(UserEditActivity.this));

        findViewById(R.id.edit_btn).setOnClickListener(new UserNameClickListener(UserEditActivity.this));

        findViewById(R.id.back_layout).setOnClickListener(new UserEditDoneListener(UserEditActivity.this));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with returned data is handled; a result without data does nothing.
        if (requestCode == 1 && data != null) {
            Uri imageUri = data.getData();
            // Asks the content provider for the MediaStore DATA column, which holds the image's
            // file-system path.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(imageUri, filePathColumn, null, null, null);
            String imagePath = null;
            Bitmap bitmap;
            try {
                // An empty result, or a provider without the DATA column, gives no path.
                if (cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) >= 0)
                    imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_8888 keeps full colour and alpha at four bytes per pixel; for example, a
                // 1000x1000 image decodes to about 4,000,000 bytes.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                bitmap = BitmapFactory.decodeFile(imagePath, options);
            } finally {
                // Closed only after the path string has been read and decoded, or either failed.
                cursor.close();
            }

            // decodeFile returns null when there is no path or the file cannot be decoded; the
            // avatar then stays as it was.
            if (bitmap != null) new AvatarSaveTask(UserEditActivity.this, bitmap).execute();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        if (needsRefresh) {
            refreshProfile();
            needsRefresh = false;
        }
    }

    public final void refreshProfile() {
        // Load profile picture
        profilePicUrl = sessionPrefs.getString("profilePic");
        // Without a default avatar, the stored profilePic location is loaded with memory and disk
        // caches both off, so a new picture saved under the same location is read afresh rather
        // than served from cache.
        if (!sessionPrefs.preferences.getBoolean("isDefAvatar", false)) {
            Glide.getRetriever(this).get(this).load(profilePicUrl)
                    .placeholder(R.drawable.avatar1)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(avatarView);
        } else {
            // Integer.valueOf makes Glide load the stored drawable resource id; the placeholder
            // shows until it loads.
            Glide.getRetriever(this).get(this).load(Integer.valueOf(sessionPrefs.preferences.getInt("defPicId", 0)))
                    .placeholder(R.drawable.avatar1)
                    .into(avatarView);
        }

        // Load user name
        String userName = sessionPrefs.getString("name");
        nameText.setText(userName);

        // Load gender
        int gender = sessionPrefs.preferences.getInt("gender", 1);
        String genderText = (gender == 2) ? "Female" : "Male";
        // The local genderText string shadows the field, so the TextView is reached through this.
        this.genderText.setText(genderText);

        // Load age
        int age = sessionPrefs.preferences.getInt("age", 18);
        ageText.setText(String.valueOf(age));
    }
}
