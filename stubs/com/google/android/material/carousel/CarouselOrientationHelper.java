package com.google.android.material.carousel;

/** Stand-in for Material's CarouselOrientationHelper. */
public abstract class CarouselOrientationHelper {
    public final int a;
    public final int b;

    public CarouselOrientationHelper(int orientation, int b) {
        this.a = orientation;
        this.b = b;
    }

    public abstract int h();

    public abstract int i();

    public abstract int j();

    public abstract int k();

    public abstract int l();
}
