/*
 * Sends a back press through the activity's OnBackPressedDispatcher on click, so enabled back
 * callbacks run before the activity's default back handling.
 */
package app.quatetor.click;

import android.view.View;

import com.belbenor.Activity.AdvOfCall.AdvOfCallFirstActivity;

public final class AdvOfCallFirstActionClick implements View.OnClickListener{
    public final AdvOfCallFirstActivity activity;

    public AdvOfCallFirstActionClick(AdvOfCallFirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
