/*
 * On click, calls AdvOfCallFirstActivity.startSecondActivity with the stored activity, the option
 * fixed at construction and false; AdvOfCallFirstClickOn makes the same call with true.
 */
package app.quatetor.click;

import android.view.View;

import com.belbenor.Activity.AdvOfCall.AdvOfCallFirstActivity;

public final class AdvOfCallFirstClickOff implements View.OnClickListener{
    public final AdvOfCallFirstActivity activity;
    public final int option;

    public AdvOfCallFirstClickOff(AdvOfCallFirstActivity activity, int option) {
        this.activity = activity;
        this.option = option;
    }

    @Override
    public void onClick(View v) {
        AdvOfCallFirstActivity.startSecondActivity(activity, option, false);
    }
}
