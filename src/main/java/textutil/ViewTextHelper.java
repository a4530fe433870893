/*
 * Holds static text helpers; the one shown sets inter-word justification on a TextView, a call
 * that exists only from API 26.
 */
package textutil;

import android.text.Layout;
import android.widget.TextView;

/**
 * Text layout helpers for the app's screens.
 */
public abstract class ViewTextHelper {

    /**
     * Justifies the text between words (API 26 and newer; the caller checks).
     */
    public static void setJustified(TextView textView) {
        textView.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
}
