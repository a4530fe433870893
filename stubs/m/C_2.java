package m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

/** Stand-in for AppCompat's AppCompatSpinner. */
public class C_2 extends Spinner {
    public C_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
