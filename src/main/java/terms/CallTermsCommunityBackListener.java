/*
 * Click handler for the back row of the community page.
 */
package terms;

import android.view.View;

import com.belbenor.Activity.CallTerms.CallTermsCommunityActivity;

/**
 * Back row of the page: closes it.
 */
public final class CallTermsCommunityBackListener implements View.OnClickListener {
    public final CallTermsCommunityActivity activity;

    public CallTermsCommunityBackListener(CallTermsCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Finishing lets the screen below it in the task resume, and no stored choice is changed.
        activity.finish();
    }
}
