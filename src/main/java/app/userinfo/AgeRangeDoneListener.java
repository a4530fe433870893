/*
 * Click handler that sends a tap through the activity's OnBackPressedDispatcher, so registered
 * back callbacks run just as for a system back.
 */
package app.userinfo;

import android.view.View;

import com.belbenor.Activity.InfoOfUser.UserSelectAgeRangActivity;

public final class AgeRangeDoneListener implements View.OnClickListener {

    public final UserSelectAgeRangActivity activity;

    public AgeRangeDoneListener(UserSelectAgeRangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
