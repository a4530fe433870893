/*
 * Supplies carousel bounds read from the given CarouselLayoutManager's fields and getters. Each of
 * h, i, j, k and l returns one value for mode 0 and another for any other mode, so the mode fixed
 * at construction decides every result.
 */
package app.carousel;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientationHelper extends com.google.android.material.carousel.CarouselOrientationHelper {

    public final CarouselLayoutManager layoutManager;
    public final int mode;

    public CarouselOrientationHelper(CarouselLayoutManager carouselLayoutManager, int mode) {
        // The parent receives 0 for mode 1 and 1 for every other mode, including 0; the second
        // argument is always 3.
        super(mode == 1 ? 0 : 1, 3);
        this.mode = mode;
        this.layoutManager = carouselLayoutManager;
    }

    @Override
    public final int h() {
        switch (mode) {
            case 0:
                return layoutManager.o;
            default:
                CarouselLayoutManager carouselLayoutManager = layoutManager;
                // Example: with o at 800 and D() at 40, this returns 760.
                return carouselLayoutManager.o - carouselLayoutManager.D();
        }
    }

    @Override
    public final int i() {
        switch (mode) {
            case 0:
                return layoutManager.E();
            default:
                return 0;
        }
    }

    @Override
    public final int j() {
        switch (mode) {
            case 0:
                CarouselLayoutManager carouselLayoutManager = layoutManager;
                return carouselLayoutManager.n - carouselLayoutManager.F();
            default:
                return layoutManager.n;
        }
    }

    @Override
    public final int k() {
        switch (mode) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = layoutManager;
                // Gives n only when H0() is true, otherwise 0, the value mode 0 always returns.
                return carouselLayoutManager.H0() ? carouselLayoutManager.n : 0;
        }
    }

    @Override
    public final int l() {
        switch (mode) {
            case 0:
                return 0;
            default:
                return layoutManager.G();
        }
    }
}
