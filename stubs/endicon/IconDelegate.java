package endicon;

/** Stand-in for Material's EndIconDelegate. */
public interface IconDelegate {
    void refresh(boolean animate);
}
