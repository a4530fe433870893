package appupdate;

/**
 * Stand-in for Play Core's holder of the process's update component.
 */
public class UpdateComponentHolder {
    public static UpdateComponent component;
}
