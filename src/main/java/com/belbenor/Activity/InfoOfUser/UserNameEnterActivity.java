/*
 * Form for the user's name, age and gender, prefilled from sessionPrefs. Gender is chosen through
 * icon listeners that call selectGender. The save button, back row and system back press are
 * handed to listener objects built with this activity, with the back press going to a
 * DelayedInitRunnable built with 8. When ActivityStack.editingProfile is set, the save button
 * reads Save. The latest instance is published in currentInstance.
 */
package com.belbenor.Activity.InfoOfUser;

import callbacks.DelayedInitRunnable;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.userinfo.FemaleSelectListener;
import app.userinfo.MaleSelectListener;
import app.userinfo.UserNameDoneListener;
import app.userinfo.UserNameSubmitListener;

import com.belbenor.Activity.BaseActivity;
import com.belbenor.R;

import ads.manager.AdManager;

import util.ActivityStack;

public class UserNameEnterActivity extends BaseActivity {


    public static UserNameEnterActivity currentInstance;
    public EditText nameInput, ageInput;
    public TextView saveButton;
    /**
     * 0 means no gender has been picked yet; selectGender stores 1 for male or 2 for female.
     */
    public int selectedGender = 0;
    public ImageView maleIcon, femaleIcon;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name_enter);
        AdManager.showAdInLayout(false, this);

        currentInstance = this;

        ageInput = findViewById(R.id.ageInput);
        nameInput = findViewById(R.id.nameInput);
        saveButton = findViewById(R.id.agree_txt);
        maleIcon = findViewById(R.id.male_icon);
        femaleIcon = findViewById(R.id.female_icon);

        if (ActivityStack.editingProfile)
            saveButton.setText("Save");

        // A stored gender of 0, the default, leaves both icons unselected and selectedGender at 0.
        if (sessionPrefs.preferences.getInt("gender", 0) == 1)
            selectGender(1);
        else if (sessionPrefs.preferences.getInt("gender", 0) == 2)
            selectGender(2);

        // Prefilled with 18 when no age is stored.
        ageInput.setText("" + sessionPrefs.preferences.getInt("age", 18));

        String userName = sessionPrefs.getString("name");
        nameInput.setText(userName);


        findViewById(R.id.back_layout).setOnClickListener(new UserNameDoneListener(UserNameEnterActivity.this));

        maleIcon.setOnClickListener(new MaleSelectListener(UserNameEnterActivity.this));

        femaleIcon.setOnClickListener(new FemaleSelectListener(UserNameEnterActivity.this));

        saveButton.setOnClickListener(new UserNameSubmitListener(UserNameEnterActivity.this));

        getOnBackPressedDispatcher().addCallback(new DelayedInitRunnable(8, this));
    }

    /**
     * Resets both icons, then highlights male for 1; any other value highlights female.
     */
    public final void selectGender(int gender) {
        selectedGender = gender;
        maleIcon.setImageResource(R.drawable.a_male_unselected);
        femaleIcon.setImageResource(R.drawable.a_female_unselected);
        if (gender == 1) maleIcon.setImageResource(R.drawable.a_male_selected);
        else femaleIcon.setImageResource(R.drawable.a_female_selected);
    }
}
