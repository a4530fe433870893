/*
 * Hands a click to DatingMainActivity's OnBackPressedDispatcher, giving the view the same back
 * handling that the dispatcher applies.
 */
package app.quatetor.click;

import android.view.View;

import com.belbenor.Activity.AdvOfCall.DatingMainActivity;

public final class DatingMainClick implements View.OnClickListener{

    public final DatingMainActivity activity;

    public DatingMainClick(DatingMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
