package m;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Stand-in for AppCompat's compound text views (AppCompatRadioButton, the base of Material's text view). */
public class d0_2 extends TextView {
    public d0_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public d0_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
