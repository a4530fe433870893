package io.agora.rtc.video;

import android.view.View;

/**
 * Stand-in for Agora's VideoCanvas: the view a stream renders into, its render mode and the user
 * id of the stream (0 for the local camera).
 */
public class VideoCanvas {
    public View view;
    public int renderMode;
    public int uid;

    public VideoCanvas(View view, int renderMode, int uid) {
        this.view = view;
        this.renderMode = renderMode;
        this.uid = uid;
    }
}
