package events;

import format.TrackFormat;

/** Stand-in for media3's MediaSourceEventListener.EventDispatcher (no listeners are added). */
public class EventDispatcher {
    public void formatChanged(int trackType, TrackFormat format, int reason, Object data, long timeUs) {
    }
}
