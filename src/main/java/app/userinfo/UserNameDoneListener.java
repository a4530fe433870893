/*
 * Click handler that sends a tap through the name screen's OnBackPressedDispatcher, so it behaves
 * as a back press with callbacks included.
 */
package app.userinfo;

import android.view.View;

import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;

public final class UserNameDoneListener implements View.OnClickListener {

    public final UserNameEnterActivity activity;

    public UserNameDoneListener(UserNameEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
