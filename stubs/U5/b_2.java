package U5;

/** Stand-in for AndroidX's ViewPropertyAnimatorListenerAdapter. */
public abstract class b_2 {
    /** onAnimationEnd */
    public void c() {
    }
}
