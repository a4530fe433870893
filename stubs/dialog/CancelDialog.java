package dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for AppCompat's AppCompatDialog.
 */
public class CancelDialog extends Dialog {
    public CancelDialog(Context context) {
        super(context);
    }

    public CancelDialog(Context context, int theme) {
        super(context, theme);
    }
}
