package menu;

/** Stand-in for AppCompat's MenuItemImpl (it has no action view to collapse). */
public class MenuItemEntry {
    public boolean collapseActionView() {
        return false;
    }
}
