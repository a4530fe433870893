/*
 * Back control for the about-us screen. A tap becomes a back press on the activity's
 * OnBackPressedDispatcher, which runs its registered callbacks or falls back to the default back
 * behaviour.
 */
package app.call.report;

import android.view.View;

import com.belbenor.Activity.AppAboutUsActivity;

/**
 * Delegates the tap to the host about-us activity; the tapped view is not used.
 */
public final class AboutUsBackListener
implements View.OnClickListener {
    public final AppAboutUsActivity activity;

    public AboutUsBackListener(AppAboutUsActivity appAboutUsActivity) {
        this.activity = appAboutUsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
