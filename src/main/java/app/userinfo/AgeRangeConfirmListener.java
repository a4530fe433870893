/*
 * Click handler that goes on to MainActivity through AdManager.showAdAndStartIntent only after an
 * age range was chosen; otherwise it shows a toast and stays on the screen.
 */
package app.userinfo;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import ads.manager.AdManager;
import com.belbenor.Activity.InfoOfUser.UserSelectAgeRangActivity;
import com.belbenor.Activity.MainActivity;

public final class AgeRangeConfirmListener implements View.OnClickListener {

    public final UserSelectAgeRangActivity activity;

    public AgeRangeConfirmListener(UserSelectAgeRangActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        UserSelectAgeRangActivity activity = this.activity;
        // isOneSelected belongs to the activity; this listener only reads it and never changes it.
        if (activity.isOneSelected) {
            AdManager.showAdAndStartIntent(activity, new Intent(activity, MainActivity.class), false);
        } else {
            Toast.makeText(activity, "Please select any age", Toast.LENGTH_SHORT).show();
        }
    }
}
