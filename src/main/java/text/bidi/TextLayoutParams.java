/*
 * Holds the text paint, direction heuristic, break strategy and hyphenation frequency that shape a
 * text layout, filled either from a PrecomputedText.Params or from the four values directly.
 * equals checks the break settings first, then paint attributes, then the direction heuristic by
 * identity, while hashCode and toString read the same paint values.
 */
package text.bidi;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final TextPaint mPaint;
    public final TextDirectionHeuristic mTextDir;
    public final int mBreakStrategy;
    public final int mHyphenationFrequency;

    /**
     * Copies each of the four values out of the given params through its getters.
     */
    public TextLayoutParams(PrecomputedText.Params param) {
        mPaint = param.getTextPaint();
        mTextDir = param.getTextDirection();
        mBreakStrategy = param.getBreakStrategy();
        mHyphenationFrequency = param.getHyphenationFrequency();
    }

    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic textDir,
                             int breakStrategy, int hyphenationFrequency) {
        // On API 29 and above the values also go through the builder chain below, but on every
        // level the fields are set straight from the arguments.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            h4.e_2.t(h4.e_2.h(paint)
                    .setBreakStrategy(breakStrategy)
                    .setHyphenationFrequency(hyphenationFrequency)
                    .setTextDirection(textDir));
        }
        mPaint = paint;
        mTextDir = textDir;
        mBreakStrategy = breakStrategy;
        mHyphenationFrequency = hyphenationFrequency;
    }

    public boolean equals(Object o)
    {
        // Identity returns early, before the type check and any getter call.
        if (o == this)
        {
            return true;
        }

        if (!(o instanceof TextLayoutParams))
        {
            return false;
        }

        final TextLayoutParams param = (TextLayoutParams) o;

        // Cheap int comparisons run before any paint getter is called.
        if (mBreakStrategy != param.mBreakStrategy)
        {
            return false;
        }

        if (mHyphenationFrequency != param.mHyphenationFrequency)
        {
            return false;
        }

        // A null mPaint on either side throws NullPointerException at the getters below.
        final TextPaint paint1 = mPaint;
        final TextPaint paint2 = param.mPaint;

        // Floats are compared with !=, so any difference in size, scale, skew or spacing, or in
        // elegant text height, makes the two unequal.
        if (paint1.getTextSize() != paint2.getTextSize()
                || paint1.getTextScaleX() != paint2.getTextScaleX()
                || paint1.getTextSkewX() != paint2.getTextSkewX()
                || paint1.getLetterSpacing() != paint2.getLetterSpacing()
                || paint1.isElegantTextHeight() != paint2.isElegantTextHeight())
        {
            return false;
        }

        final String fontFeatureSettings1 = paint1.getFontFeatureSettings();
        final String fontFeatureSettings2 = paint2.getFontFeatureSettings();
        // TextUtils.equals treats two null settings as equal and a single null as unequal.
        if (!TextUtils.equals(fontFeatureSettings1, fontFeatureSettings2)) {
            return false;
        }

        // Flags, locale lists and typefaces come next; a null typeface matches only another null
        // one.
        if ((paint1.getFlags() != paint2.getFlags()))
        {
            return false;
        }
        else if ((paint1.getTextLocales().equals(paint2.getTextLocales())) == false)
        {
            return false;
        }
        else if (paint1.getTypeface() == null)
        {
            if (paint2.getTypeface() != null)
            {
                return false;
            }
        }
        else if (!paint1.getTypeface().equals(paint2.getTypeface()))
        {
            return false;
        }

        // Direction heuristics are compared by reference, so distinct objects that behave alike
        // still count as unequal.
        return (mTextDir == param.mTextDir);
    }

    public int hashCode()
    {
        // Every value hashed is also compared in equals; font feature settings are compared there
        // but left out of the hash.
        return Objects.hash(mPaint.getTextSize(), mPaint.getTextScaleX(),
                mPaint.getTextSkewX(), mPaint.getLetterSpacing(), mPaint.getFlags(),
                mPaint.getTextLocales(), mPaint.getTypeface(), mPaint.isElegantTextHeight(),
                mTextDir, mBreakStrategy, mHyphenationFrequency);
    }

    public String toString()
    {
        final StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("{");

        stringBuilder.append("textSize=" + mPaint.getTextSize());
        stringBuilder.append(", textScaleX=" + mPaint.getTextScaleX());
        stringBuilder.append(", textSkewX=" + mPaint.getTextSkewX());

        final int sdkInt = Build.VERSION.SDK_INT;

        stringBuilder.append(", letterSpacing=" + mPaint.getLetterSpacing());
        stringBuilder.append(", elegantTextHeight=" + mPaint.isElegantTextHeight());
        stringBuilder.append(", textLocale=" + mPaint.getTextLocales());
        stringBuilder.append(", typeface=" + mPaint.getTypeface());

        // getFontVariationSettings exists only from API 26, so older levels leave that entry out.
        if (sdkInt >= 26) {
            stringBuilder.append(", variationSettings=" + mPaint.getFontVariationSettings());
        }

        stringBuilder.append(", textDir=" + mTextDir);
        stringBuilder.append(", breakStrategy=" + mBreakStrategy);
        stringBuilder.append(", hyphenationFrequency=" + mHyphenationFrequency);
        stringBuilder.append("}");

        return stringBuilder.toString();
    }
}
