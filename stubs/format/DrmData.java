package format;

import java.util.List;

/** Stand-in for media3's DrmInitData. */
public class DrmData {
    public final String schemeType;
    public final List<DrmEntry> entries;

    public DrmData(String schemeType, List<DrmEntry> entries) {
        this.schemeType = schemeType;
        this.entries = entries;
    }
}
