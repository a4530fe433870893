package k;

import android.content.Context;
import android.view.MenuInflater;

/** Stand-in for AppCompat's SupportMenuInflater. */
public class j extends MenuInflater {
    public j(Context context) {
        super(context);
    }
}
