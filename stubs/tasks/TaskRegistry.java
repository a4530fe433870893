package tasks;

/** Stand-in for a registry of tasks. */
public class TaskRegistry {
}
