package result;

import androidx.appcompat.app.AppCompatActivity;

import callbacks.ResultContract;

/**
 * Stand-in for AndroidX's ActivityResultLauncher: launch hands the input to the activity that
 * registered it, which reports the result to the callback.
 */
public class ResultLauncher {
    public final AppCompatActivity activity;
    public final ResultContract contract;
    public final ResultCallback callback;
    public final int requestCode;

    public ResultLauncher(AppCompatActivity activity, ResultContract contract, ResultCallback callback, int requestCode) {
        this.activity = activity;
        this.contract = contract;
        this.callback = callback;
        this.requestCode = requestCode;
    }

    public void launch(Object input) {
        // Other kinds do nothing here; AndroidX's launcher starts the contract's intent for any
        // contract.
        if (contract.kind == 1) {
            activity.requestPermissions((String[]) input, requestCode);
        } else if (contract.kind == 2) {
            activity.requestPermissions(new String[]{(String) input}, requestCode);
        }
    }
}
