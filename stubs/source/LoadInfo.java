package source;

import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for media3's LoadEventInfo (its id counter). */
public final class LoadInfo {
    public static final AtomicLong nextId = new AtomicLong();
}
