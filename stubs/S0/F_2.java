package S0;

/**
 * Stand-in for media3's playlist entry snapshot: its uid (a) and its media source (b).
 */
public final class F_2 {
    public final Object a;
    public final Object b;

    public F_2(Object uid, Object source) {
        this.a = uid;
        this.b = source;
    }
}
