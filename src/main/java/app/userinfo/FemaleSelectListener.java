/*
 * Click handler that calls selectGender(2) on the name screen; MaleSelectListener passes 1, and 0
 * stays the value meaning no gender chosen.
 */
package app.userinfo;

import android.view.View;

import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;

public final class FemaleSelectListener implements View.OnClickListener {

    public final UserNameEnterActivity activity;

    public FemaleSelectListener(UserNameEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectGender(2);
    }
}
