package task;

/** Stand-in for a task runner's operation interface. */
public interface Operation {
    void perform();
}
