package task;

/** Stand-in for a task runner's callback interface. */
public interface Callback {
}
