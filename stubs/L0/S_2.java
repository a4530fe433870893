package L0;

/**
 * Stand-in for media3's Player.Listener: j is told each new playback state (1 idle, 2 buffering,
 * 3 ready, 4 ended).
 */
public interface S_2 {
    void j(int playbackState);
}
