package task;

/** Stand-in for a task runner's job interface. */
public interface Job {
    void execute();
}
