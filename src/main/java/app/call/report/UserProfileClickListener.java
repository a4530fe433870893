/*
 * Opens the user profile screen from settings behind an ad. It first sets
 * ActivityStack.hideOptions to true, then passes the intent to AdManager.showAdAndStartIntent with
 * false, as the other ad-gated listeners do.
 */
package app.call.report;

import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;
import util.ActivityStack;
import com.belbenor.Activity.AppSettingActivity;
import com.belbenor.Activity.InfoOfUser.UserProfileActivity;

public final class UserProfileClickListener implements View.OnClickListener {
    public final AppSettingActivity activity;

    public UserProfileClickListener(AppSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ActivityStack.hideOptions = true;
        AppSettingActivity activity = this.activity;
        AdManager.showAdAndStartIntent(activity, new Intent(activity, UserProfileActivity.class), false);
    }
}
