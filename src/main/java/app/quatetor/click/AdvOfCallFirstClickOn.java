/*
 * On click, calls AdvOfCallFirstActivity.startSecondActivity with the stored activity, the option
 * fixed at construction and true; AdvOfCallFirstClickOff makes the same call with false.
 */
package app.quatetor.click;

import android.view.View;

import com.belbenor.Activity.AdvOfCall.AdvOfCallFirstActivity;

public final class AdvOfCallFirstClickOn implements View.OnClickListener{
    public final AdvOfCallFirstActivity activity;
    public final int option;

    public AdvOfCallFirstClickOn(AdvOfCallFirstActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        AdvOfCallFirstActivity.startSecondActivity(activity, option, true);
    }
}
