package com.google.android.material.sidesheet;

import drag.DragHelper;

import sheet.EdgeDelegate;

/** Stand-in for Material's SideSheetBehavior. */
public class SideSheetBehavior {
    public EdgeDelegate a;
    public int h;
    public DragHelper i;
    public float k;
    public int l;
    public int m;
    public int n;
    public int o;

    /** Sets the sheet state. */
    public void w(int state) {
        h = state;
    }
}
