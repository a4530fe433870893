/*
 * Routes a click to the activity's OnBackPressedDispatcher, which runs any enabled back callbacks
 * or else the activity's default back action.
 */
package app.quatetor.click;

import android.view.View;

import com.belbenor.Activity.AdvOfCall.AdvOfCallMainActivity;

public final class AdvOfCallMainClick implements View.OnClickListener {

    public final AdvOfCallMainActivity activity;

    public AdvOfCallMainClick(AdvOfCallMainActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
