/*
 * Click handler that passes range 2 and the activity to the static selectAgeRange; the sibling
 * listeners pass 1 and 3, one fixed value per view.
 */
package app.userinfo;

import android.view.View;

import com.belbenor.Activity.InfoOfUser.UserSelectAgeRangActivity;

public final class AgeRangeTwoListener implements View.OnClickListener {

    public final UserSelectAgeRangActivity activity;

    public AgeRangeTwoListener(UserSelectAgeRangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserSelectAgeRangActivity.selectAgeRange(activity, 2);
    }
}
