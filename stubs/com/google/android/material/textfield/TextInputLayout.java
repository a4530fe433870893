package com.google.android.material.textfield;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

/** Stand-in for Material's TextInputLayout. */
public class TextInputLayout extends LinearLayout {
    public View W;

    public TextInputLayout(Context context) {
        super(context);
    }
}
