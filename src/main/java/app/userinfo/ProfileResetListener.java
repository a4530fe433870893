/*
 * Click handler that wipes the stored profile and restarts entry of user details. It dismisses the
 * dialog and writes a default for each profile key. It then finishes the running MainActivity if
 * one is recorded, and opens UserNameEnterActivity through AdManager.showAdAndStartIntent.
 */
package app.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import ads.manager.AdManager;
import com.belbenor.Activity.BaseActivity;
import com.belbenor.Activity.InfoOfUser.UserNameEnterActivity;
import com.belbenor.Activity.InfoOfUser.UserProfileActivity;
import com.belbenor.Activity.MainActivity;

public final class ProfileResetListener implements View.OnClickListener {

    public final UserProfileActivity activity;
    public final Dialog dialog;

    public ProfileResetListener(UserProfileActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        BaseActivity baseActivity = activity;
        // Defaults describe an empty profile: gender 0 is the no-gender value that
        // UserNameSubmitListener rejects, and age falls back to 18 rather than 0.
        baseActivity.sessionPrefs.putString("name", "");
        baseActivity.sessionPrefs.putInt(18, "age");
        baseActivity.sessionPrefs.putInt(0, "gender");
        baseActivity.sessionPrefs.putString("profilePic", "");
        baseActivity.sessionPrefs.putBoolean("isDefAvatar", false);
        baseActivity.sessionPrefs.putBoolean("isDialogNotFirst", false);
        baseActivity.sessionPrefs.putInt(0, "defPicId");
        baseActivity.sessionPrefs.putString("country", "");
        // MainActivity.instance can be null when no main screen is recorded, hence the check
        // before finish.
        Activity mainActivity = MainActivity.instance;
        if (mainActivity != null) {
            mainActivity.finish();
        }
        AdManager.showAdAndStartIntent(baseActivity, new Intent(baseActivity, UserNameEnterActivity.class), true);
    }
}
