package h4;

import android.text.PrecomputedText;
import android.text.TextPaint;

/** Stand-in for AndroidX's PrecomputedTextCompat API 29 helpers. */
public final class e_2 {
    public static PrecomputedText.Params.Builder h(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }

    public static PrecomputedText.Params t(PrecomputedText.Params.Builder builder) {
        return builder.build();
    }
}
