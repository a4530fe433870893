package app.userinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.belbenor.Activity.InfoOfUser.UserEditActivity;
import com.belbenor.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Background task that saves an avatar bitmap to cache storage,
 * stores its path and shows it on completion.
 */
public final class AvatarSaveTask extends AsyncTask<Void, Void, Void> {

    public final Bitmap bitmap;
    public final UserEditActivity activity;
    /**
     * Set once the file is written; onPostExecute stores and shows it only then.
     */
    public boolean saved;

    public AvatarSaveTask(UserEditActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    /**
     * Runs off the main thread and holds the activity until the task ends.
     */
    @Override
    public final Void doInBackground(Void[] params) {
        Bitmap bitmap = this.bitmap;
        Context context = this.activity;
        // Every save writes Profile/Profile.jpg under the external cache dir, replacing the
        // previous avatar.
        File profileDir = new File(context.getExternalCacheDir(), "/Profile/");
        if (!profileDir.exists()) {
            profileDir.mkdir();
        }
        File profileFile = new File(profileDir, "Profile.jpg");
        try {
            FileOutputStream stream = new FileOutputStream(String.valueOf(profileFile));
            // Quality 100 is the highest JPEG setting.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            saved = true;
        } catch (FileNotFoundException e) {
            // A failed write is only logged; the media scan still runs with the same path, and
            // onPostExecute keeps the avatar as it was.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String savedPath = profileFile.getPath();
        Intent scanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        scanIntent.setData(Uri.fromFile(new File(savedPath)));
        // Asks the media scanner to index the saved file.
        context.sendBroadcast(scanIntent);
        return null;
    }

    @Override
    public final void onPostExecute(Void result) {
        super.onPostExecute(result);
        if (!saved) {
            return;
        }
        UserEditActivity activity = this.activity;
        File profileDir = new File(activity.getExternalCacheDir(), "/Profile/");
        // The path is rebuilt from the same two parts as in doInBackground, so the stored
        // preference and the loaded image name one file.
        String profilePath = new File(profileDir, "Profile.jpg").getPath();
        activity.sessionPrefs.putString("profilePic", new File(activity.getExternalCacheDir(), "/Profile/").getPath() + "/Profile.jpg");
        // false marks the avatar as user-chosen.
        activity.sessionPrefs.putBoolean("isDefAvatar", false);
        com.bumptech.glide.Glide.getRetriever(activity).get(activity).load(profilePath).placeholder(R.drawable.avatar).skipMemoryCache(true).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE).into(activity.avatarView);
    }
}
