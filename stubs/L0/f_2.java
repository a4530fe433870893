package L0;

/**
 * Stand-in for media3's AudioAttributes; only the default ones (b) are used.
 */
public final class f_2 {
    public static final f_2 b = new f_2();
}
