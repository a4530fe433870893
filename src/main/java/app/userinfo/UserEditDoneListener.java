/*
 * Click handler that sends a tap through the edit activity's OnBackPressedDispatcher, so it acts
 * as a back press with callbacks included.
 */
package app.userinfo;

import android.view.View;

import com.belbenor.Activity.InfoOfUser.UserEditActivity;

public final class UserEditDoneListener implements View.OnClickListener {

    public final UserEditActivity activity;

    public UserEditDoneListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
