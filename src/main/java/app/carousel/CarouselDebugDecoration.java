/*
 * Draws debug lines over a RecyclerView whose layout manager must be a CarouselLayoutManager,
 * since b casts it without a check. Each call to b resets the shared Paint's width, then for each
 * keyline in debugItems sets a blended colour and draws one line whose axis depends on G0().
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.carousel.KeylineState;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class CarouselDebugDecoration extends RecyclerView.ItemDecoration {

    public final Paint paint;
    public final List debugItems;

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        this.debugItems = Collections.unmodifiableList(new ArrayList());
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void b(Canvas canvas, RecyclerView recyclerView) {
        float startX;
        float startY;
        float endX;
        float endY;
        // Replaces the constructor's 5.0f on every draw, so this resource value is the width
        // actually used.
        this.paint.setStrokeWidth(recyclerView.getResources().getDimension(2131166128));
        Iterator it = this.debugItems.iterator();
        while (it.hasNext()) {
            KeylineState.Keyline debugItem = (KeylineState.Keyline) it.next();
            // getClass() throws NullPointerException on a null entry, ending the draw before any
            // paint call for it.
            debugItem.getClass();
            // Blend the line colour from magenta towards blue
            float ratio = 0.0f;
            // At ratio 0.0 this is 1.0, so each channel below takes the -65281 value unchanged.
            float inverseRatio = 1.0f - ratio;
            this.paint.setColor(Color.argb(
                    (int) (Color.alpha(-16776961) * ratio + Color.alpha(-65281) * inverseRatio),
                    (int) (Color.red(-16776961) * ratio + Color.red(-65281) * inverseRatio),
                    (int) (Color.green(-16776961) * ratio + Color.green(-65281) * inverseRatio),
                    (int) (Color.blue(-16776961) * ratio + Color.blue(-65281) * inverseRatio)));
            // When G0() is true the line runs along y from q.l() to q.h() at x 0; otherwise along
            // x from q.i() to q.j() at y 0.
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).G0()) {
                startY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.l();
                endY = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.h();
                endX = 0.0f;
                debugItem.getClass();
                startX = 0.0f;
            } else {
                startX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.i();
                endX = ((CarouselLayoutManager) recyclerView.getLayoutManager()).q.j();
                endY = 0.0f;
                debugItem.getClass();
                startY = 0.0f;
            }
            canvas.drawLine(startX, startY, endX, endY, this.paint);
        }
    }
}
