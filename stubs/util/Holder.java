package util;

/** Stand-in for a holder of a releasable resource. */
public class Holder {
    public Object resource;
}
