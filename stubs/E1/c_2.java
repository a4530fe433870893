package E1;

/** Stand-in for Material's CarouselOrientationHelper. */
public abstract class c_2 {
    public final int a;
    public final int b;

    public c_2(int orientation, int b) {
        this.a = orientation;
        this.b = b;
    }

    public abstract int h();

    public abstract int i();

    public abstract int j();

    public abstract int k();

    public abstract int l();
}
