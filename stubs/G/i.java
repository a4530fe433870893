/*
 * Plain fields with no methods or checks.
 */
package G;

/**
 * Stand-in for a shared holder of the shrunk build: a flag (a) and three references (b, c, d).
 * media3's spatializer wrapper keeps the Spatializer in b, its Handler in c and its listener in d.
 */
public final class i {
    public boolean a;
    public Object b;
    public Object c;
    public Object d;
}
