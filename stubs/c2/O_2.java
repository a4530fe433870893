package c2;

import android.view.animation.Interpolator;

/** Stand-in for AndroidX's RecyclerView.SmoothScroller.Action. */
public class O_2 {
    public int a;
    public int b;
    public int c;
    public Interpolator e;
    public boolean f;
}
