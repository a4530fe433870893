/*
 * Picks the free-text "other issue" option in the report dialog. applyFilterOne gets
 * optionLabel1's text and secondFilterIcon2, both bound to that dialog, and then the text input is
 * shown for typing.
 */
package app.call.handlers;

import android.view.View;

import com.belbenor.Activity.TypeOfCall.MainAgoraActivity;

public final class MainOtherIssueListener implements View.OnClickListener {

    public final MainAgoraActivity activity;

    public MainOtherIssueListener(MainAgoraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainAgoraActivity activity = this.activity;
        MainAgoraActivity.applyFilterOne(activity, activity.optionLabel1.getText().toString(), activity.secondFilterIcon2);
        activity.filterInput1.setVisibility(View.VISIBLE);
    }
}
