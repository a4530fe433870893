/*
 * Click handler that passes range 3 and the activity to the static selectAgeRange; the sibling
 * listeners pass 1 and 2, one fixed value per view.
 */
package app.userinfo;

import android.view.View;

import com.belbenor.Activity.InfoOfUser.UserSelectAgeRangActivity;

public final class AgeRangeThreeListener implements View.OnClickListener {

    public final UserSelectAgeRangActivity activity;

    public AgeRangeThreeListener(UserSelectAgeRangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserSelectAgeRangActivity.selectAgeRange(activity, 3);
    }
}
