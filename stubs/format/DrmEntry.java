package format;

import java.util.UUID;

/** Stand-in for media3's DrmInitData.SchemeData. */
public class DrmEntry {
    public UUID uuid;
    public byte[] data;
}
