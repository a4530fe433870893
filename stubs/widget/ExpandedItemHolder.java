package widget;

import menu.MenuItemEntry;

/** Stand-in for AppCompat's Toolbar.ExpandedActionViewMenuPresenter. */
public class ExpandedItemHolder {
    public MenuItemEntry expandedItem;
}
