package c2;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/** Stand-in for AndroidX's RecyclerView.ItemDecoration. */
public class C_2 {
    /** onDrawOver */
    public void b(Canvas canvas, RecyclerView parent) {
    }
}
