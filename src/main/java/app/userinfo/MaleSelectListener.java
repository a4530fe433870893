/*
 * Click handler that calls selectGender(1) on the name screen; FemaleSelectListener passes 2, and
 * 0 stays the value meaning no gender chosen.
 */
package app.userinfo;

import android.view.View;

import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;

public final class MaleSelectListener implements View.OnClickListener {

    public final UserNameEnterActivity activity;

    public MaleSelectListener(UserNameEnterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.selectGender(1);
    }
}
