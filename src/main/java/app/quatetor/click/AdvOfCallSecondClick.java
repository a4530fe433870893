/*
 * Triggers the second activity's back handling on click by dispatching through its
 * OnBackPressedDispatcher rather than finishing the activity directly.
 */
package app.quatetor.click;

import android.view.View;

import com.belbenor.Activity.AdvOfCall.AdvOfCallSecondActivity;

public final class AdvOfCallSecondClick implements View.OnClickListener {
    public final AdvOfCallSecondActivity activity;

    public AdvOfCallSecondClick(AdvOfCallSecondActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
