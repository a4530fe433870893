/*
 * Click handler on the edit screen that opens UserAvatarActivity through
 * AdManager.showAdAndStartIntent. Before that it marks the edit screen for a refresh and sets the
 * shared ActivityStack.editingProfile flag.
 */
package app.userinfo;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;
import com.belbenor.Activity.InfoOfUser.UserAvatarActivity;
import com.belbenor.Activity.InfoOfUser.UserEditActivity;
import util.ActivityStack;

public final class UserAvatarClickListener implements View.OnClickListener {

    public final UserEditActivity activity;

    public UserAvatarClickListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.needsRefresh = true;
        // A static flag shared across screens; UserNameSubmitListener reads it to choose between
        // going back and moving on.
        ActivityStack.editingProfile = true;
        Intent avatarIntent = new Intent(activity, UserAvatarActivity.class);
        AdManager.showAdAndStartIntent(activity, avatarIntent, false);
    }
}
