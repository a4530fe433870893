package m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for AppCompat's AppCompatTextView. */
public class p_2 extends TextView {
    public p_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
