/*
 * Presents three age-range rows, each paired with a radio-dot image, and keeps one of them visibly
 * chosen. onCreate binds the rows and dots, then gives each row, the back image and the confirm
 * row its own listener object, and each listener receives this activity. A row's choice ends in
 * selectAgeRange. It resets every row to grey, gives the matching row a white background and a
 * green dot, and records in isOneSelected that some choice was made.
 */
package com.belbenor.Activity.InfoOfUser;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.userinfo.AgeRangeDoneListener;
import app.userinfo.AgeRangeConfirmListener;
import app.userinfo.AgeRangeOneListener;
import app.userinfo.AgeRangeTwoListener;
import app.userinfo.AgeRangeThreeListener;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import ads.manager.AdManager;

import util.ActivityStack;

public class UserSelectAgeRangActivity extends BaseActivity {

    /**
     * Starts false and is set true by every selectAgeRange call, even for an age outside 1 to 3,
     * which leaves all rows grey.
     */
    public boolean isOneSelected = false;

    public LinearLayout llAge1, llAge2, llAge3;
    public ImageView ivAge1, ivAge2, ivAge3;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_age_range);
        AdManager.showAdInLayout(true, this);

        ActivityStack.register(UserSelectAgeRangActivity.this);

        llAge1 = (LinearLayout) findViewById(R.id.llAge1);
        llAge2 = (LinearLayout) findViewById(R.id.llAge2);
        llAge3 = (LinearLayout) findViewById(R.id.llAge3);

        ivAge1 = (ImageView) findViewById(R.id.ivRadio1);
        ivAge2 = (ImageView) findViewById(R.id.ivRadio2);
        ivAge3 = (ImageView) findViewById(R.id.ivRadio3);

        findViewById(R.id.ivImgBack).setOnClickListener(new AgeRangeDoneListener(this));

        findViewById(R.id.llConfirm).setOnClickListener(new AgeRangeConfirmListener(this));

        llAge1.setOnClickListener(new AgeRangeOneListener(this));
        llAge2.setOnClickListener(new AgeRangeTwoListener(this));
        llAge3.setOnClickListener(new AgeRangeThreeListener(this));

    }

    /**
     * Static, so listener classes can call it with the activity; it reads the six view fields, so
     * onCreate must have run first. Example: age 2 greys all three rows, then gives row 2 a white
     * background and a green dot.
     */
    public static void selectAgeRange(UserSelectAgeRangActivity activity, int age) {
        activity.isOneSelected = true;

        // Every row is reset before the chosen one is lit, so a previous choice never stays
        // highlighted.
        activity.ivAge1.setImageResource(R.drawable.dot_gray);
        activity.ivAge2.setImageResource(R.drawable.dot_gray);
        activity.ivAge3.setImageResource(R.drawable.dot_gray);

        activity.llAge1.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray));
        activity.llAge2.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray));
        activity.llAge3.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray));

        if (age == 1) {
            activity.ivAge1.setImageResource(R.drawable.dot_green);
            activity.llAge1.setBackground(activity.getResources().getDrawable(R.drawable.bg_white));
        } else if (age == 2) {
            activity.ivAge2.setImageResource(R.drawable.dot_green);
            activity.llAge2.setBackground(activity.getResources().getDrawable(R.drawable.bg_white));
        } else if (age == 3) {
            activity.ivAge3.setImageResource(R.drawable.dot_green);
            activity.llAge3.setBackground(activity.getResources().getDrawable(R.drawable.bg_white));
        }
    }
}
