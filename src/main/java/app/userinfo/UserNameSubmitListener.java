/*
 * Click handler that checks the name screen's input and saves it. A missing name, age or gender
 * shows one toast, and an age under 18 shows another. Otherwise age, name and gender go to
 * sessionPrefs, then the screen either goes back or opens UserAvatarActivity.
 */
package app.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ads.manager.AdManager;
import com.belbenor.Activity.InfoOfUser.UserAvatarActivity;
import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;
import util.ActivityStack;

public final class UserNameSubmitListener implements View.OnClickListener {

    public final UserNameEnterActivity activity;

    public UserNameSubmitListener(UserNameEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserNameEnterActivity activity = this.activity;
        // Name, age and a gender are all required; gender 0 means none was picked.
        if (activity.nameInput.getText().toString().isEmpty() || activity.ageInput.getText().toString().isEmpty() || activity.selectedGender == 0) {
            Toast.makeText(activity, "Please enter full details", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // The age text is parsed here and again for storage: "17" stops at the toast with
            // nothing saved, while "18" is stored as 18.
            if (Integer.parseInt(activity.ageInput.getText().toString()) >= 18) {
                // putInt takes the value first and the key string second, the reverse of
                // putString.
                activity.sessionPrefs.putInt(Integer.parseInt(activity.ageInput.getText().toString()), "age");
                activity.sessionPrefs.putString("name", activity.nameInput.getText().toString());
                activity.sessionPrefs.putInt(activity.selectedGender, "gender");
                // When opened from the edit screen, return there instead of continuing
                if (ActivityStack.editingProfile) {
                    activity.getOnBackPressedDispatcher().onBackPressed();
                } else {
                    AdManager.showAdAndStartIntent(activity, new Intent(activity, UserAvatarActivity.class), false);
                }
            } else {
                Toast.makeText(activity, "Please enter your Name", Toast.LENGTH_SHORT).show();
            }
            return;
        }
    }
}
