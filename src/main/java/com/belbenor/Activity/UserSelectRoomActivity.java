/*
 * Gates entry to a video chat behind runtime permissions and a one-time notice. All four selection
 * images follow one path through onClick: if camera, audio or phone-state permission is missing,
 * all three are requested together; on Android 12+ BLUETOOTH_CONNECT is also required. Once the
 * permissions are in place, the stored flag isDialogNotFirst chooses between showing the notice
 * dialog and moving on. Moving on means SearchingActivity when videoCallDirect is 0, and an
 * interstitial ad otherwise. onResume consumes the static ActivityStack.returnedFromCall flag so
 * the image dialog appears once per return.
 */
package com.belbenor.Activity;

import callbacks.ResultContract;

import callback.ResultCallback;

import dialog.CancelDialog;

import app.call.report.MultiTypeDispatcher;
import app.call.report.DialogConfirmListener;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belbenor.R;

import result.ResultLauncher;

import ads.manager.AdsConfig;
import ads.manager.AdManager;

import util.ActivityStack;

// 用户进入视频聊天前拓选择界面
public class UserSelectRoomActivity extends BaseActivity {
  public static final int DEFAULT_ROOM_TYPE = 0;
  public ResultLauncher bluetoothPermissionLauncher;
  public ResultLauncher multiPermissionLauncher;

  /**
   * Which of the four images was tapped is not kept; all of them lead to the same checks.
   */
  public void onClick(View view) {
    int id = view.getId();
    if (id == R.id.select_male_img || id == R.id.select_female_img
        || id == R.id.select_any_img || id == R.id.select_random_img) {
      // All three must be granted. If any one is missing, the whole set is requested again below.
      if (ActivityStack.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE)) {
        // Android12以上判断蓝牙权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
          if (!ActivityStack.hasPermissions(this, Manifest.permission.BLUETOOTH_CONNECT)) {
            // The return ends this tap, so nothing past the permission checks runs until the user
            // taps again.
            bluetoothPermissionLauncher.launch(Manifest.permission.BLUETOOTH_CONNECT);
            return;
          }
        }
        // An absent key reads as false, so the notice dialog keeps appearing until true is stored
        // under isDialogNotFirst.
        if (sessionPrefs.preferences.getBoolean("isDialogNotFirst", false)) {
          // 判断跳转
          if (AdsConfig.getConfig().videoCallDirect != null && AdsConfig.getConfig().videoCallDirect == 0) {
            // 跳转到搜索界面
            this.startActivity(new Intent(this, SearchingActivity.class));
          } else {
            // Any videoCallDirect other than 0, including null, lands here instead of the search
            // screen.
            AdManager.showInterstitialAd(this);
          }
        } else {
          // 显示用户须知对话框
          showCancelDialog();
        }
      } else {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE};
        multiPermissionLauncher.launch(permissions);
      }
    } else if (id == R.id.adv_video_call_back_img) {
      // Going through the dispatcher lets any registered back callbacks run instead of finishing
      // the activity directly.
      getOnBackPressedDispatcher().onBackPressed();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_adv_user_select);
    AdManager.showAdInLayout(false, this);

    ActivityStack.register(this);
    // 注册启动器来申请蓝牙权限
    bluetoothPermissionLauncher = registerForActivityResult(new ResultContract(2), new ResultCallback(18, this));
    // The launchers are registered in onCreate, before the activity starts, as the activity result
    // API requires. Until then they are null, and onClick relies on them.
    multiPermissionLauncher = registerForActivityResult(new ResultContract(1), new MultiTypeDispatcher(0, this));
  }

  @Override
  public final void onResume() {
    super.onResume();
    // The flag is cleared before the dialog is shown, so later resumes without a new return do not
    // show it again.
    if (ActivityStack.returnedFromCall) {
      ActivityStack.returnedFromCall = false;
      AdManager.showImageDialog(this);
    }
  }

  /**
   * 显示用户须知对话框
   */
  public final void showCancelDialog() {
    // Builds the same transparent, cancelable dialog_user dialog as
    // AdvOfCallSecondActivity.showCancelDialog, but confirms through DialogConfirmListener.
    CancelDialog cancelDialog = new CancelDialog(this);
    cancelDialog.setContentView(R.layout.dialog_user);
    Window dialogWindow = cancelDialog.getWindow();
    dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    cancelDialog.setCancelable(true);
    ((TextView) cancelDialog.findViewById(R.id.adv_msg_dialog_btn))
        .setOnClickListener(new DialogConfirmListener(this, cancelDialog));
    cancelDialog.show();
  }
}
