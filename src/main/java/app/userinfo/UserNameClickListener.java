/*
 * Click handler on the edit screen that opens UserNameEnterActivity through
 * AdManager.showAdAndStartIntent, after setting needsRefresh and ActivityStack.editingProfile.
 */
package app.userinfo;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;
import com.belbenor.Activity.InfoOfUser.UserEditActivity;
import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;
import util.ActivityStack;

public final class UserNameClickListener implements View.OnClickListener {

    public final UserEditActivity activity;

    public UserNameClickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.needsRefresh = true;
        // With this set, UserNameSubmitListener goes back after saving instead of opening the
        // avatar screen.
        ActivityStack.editingProfile = true;
        Intent nameIntent = new Intent(activity, UserNameEnterActivity.class);
        AdManager.showAdAndStartIntent(activity, nameIntent, false);
    }
}
