/*
 * Finishes every non-null activity held in the shared ActivityStack.activities list, walking it by
 * index, and then finishes the activity this listener was built with.
 */
package app.call.report;

import android.app.Activity;
import android.view.View;

import com.belbenor.Activity.AgainCallActivity;

import java.util.ArrayList;
import util.ActivityStack;

public final class FinishAllActivitiesListener
implements View.OnClickListener {
    public final AgainCallActivity activity;

    public FinishAllActivitiesListener(AgainCallActivity againCallActivity) {
        this.activity = againCallActivity;
    }

    @Override
    public final void onClick(View view) {
        // Close every tracked activity, then this one
        int i = 0;
        while (i < ActivityStack.activities.size()) {
            ArrayList arrayList = ActivityStack.activities;
            // Null entries are skipped, and size() is read again on each pass of the loop.
            if (arrayList.get(i) != null) {
                ((Activity)arrayList.get(i)).finish();
            }
            ++i;
        }
        this.activity.finish();
    }
}
