/*
 * Creates AppCompat widgets for common tags through overridable factory methods, and falls back to
 * reflection for other view classes. createView loads a class from an optional prefix plus the
 * name, keeps its (Context, AttributeSet) constructor in a static cache keyed by the bare name,
 * and calls it with constructorArgs. CLASS_PREFIXES holds platform package prefixes of the form
 * createView accepts as prefix.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.SimpleArrayMap;

import java.lang.reflect.Constructor;

import m.d0_2;

public class ViewFactory {
    public static final Class<?>[] CONSTRUCTOR_SIGNATURE = new Class[]{Context.class, AttributeSet.class};
    public static final int[] ON_CLICK_ATTRS = {android.R.attr.onClick};
    public static final int[] HEADING_ATTRS = {android.R.attr.accessibilityHeading};
    public static final int[] PANE_TITLE_ATTRS = {android.R.attr.accessibilityPaneTitle};
    public static final int[] SCREEN_READER_FOCUSABLE_ATTRS = {android.R.attr.screenReaderFocusable};
    public static final String[] CLASS_PREFIXES = {"android.widget.", "android.view.", "android.webkit."};
    /**
     * Shared by all instances and keyed by the name without its prefix, so a constructor found
     * once under one prefix is reused whatever prefix is passed later.
     */
    public static final SimpleArrayMap CONSTRUCTOR_CACHE = new SimpleArrayMap();

    /**
     * One argument array per instance, reused for every reflective constructor call.
     */
    public final Object[] constructorArgs = new Object[2];

    public AppCompatTextView createTextView(Context context, AttributeSet attrs) {
        return new AppCompatTextView(context, attrs);
    }

    public androidx.appcompat.widget.AppCompatButton createButton(Context context, AttributeSet attrs) {
        return new androidx.appcompat.widget.AppCompatButton(context, attrs);
    }

    public AppCompatCheckBox createCheckBox(Context context, AttributeSet attrs) {
        // default style attribute
        return new AppCompatCheckBox(context, attrs, 2130968816);
    }

    public AppCompatSpinner createSpinner(Context context, AttributeSet attrs) {
        return new AppCompatSpinner(context, attrs);
    }

    public d0_2 createRadioButton(Context context, AttributeSet attrs) {
        return new d0_2(context, attrs);
    }

    public final View createView(Context context, String name, String prefix) {
        Constructor<? extends View> constructor = (Constructor<? extends View>) CONSTRUCTOR_CACHE.getOrDefault(name, null);
        try {
            if (constructor == null) {
                // Class not found in the cache, see if it's real, and try to add it
                Class<? extends View> clazz = Class.forName(
                    prefix != null ? prefix.concat(name) : name,
                    false,
                    context.getClassLoader()).asSubclass(View.class
                );
                // Only the public two-argument constructor is looked up; a class without one makes
                // createView return null.
                constructor = clazz.getConstructor(CONSTRUCTOR_SIGNATURE);
                CONSTRUCTOR_CACHE.put(name, constructor);
            }
            constructor.setAccessible(true);
            return constructor.newInstance(constructorArgs);
        } catch (Exception ignored) {
        }
        // Reached when any step above threw: an unknown class, a class that is not a View, no
        // matching constructor, or a constructor that failed. A name that failed is not cached, so
        // it is looked up again on the next call.
        return null;
    }
}
