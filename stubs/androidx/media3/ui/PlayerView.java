package androidx.media3.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.media3.common.Player;

/**
 * Stand-in for media3's PlayerView: holds the player it shows and whether it has playback
 * controls. No frames are decoded, so it draws nothing.
 */
public class PlayerView extends FrameLayout {
    public Player player;
    public boolean useController = true;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUseController(boolean useController) {
        this.useController = useController;
    }

    public void setPlayer(Player player) {
        // Only stores the player, unlike media3, which also attaches its video surface and
        // controls to it.
        this.player = player;
    }
}
