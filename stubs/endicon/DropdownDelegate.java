package endicon;

import android.widget.AutoCompleteTextView;

/** Stand-in for Material's DropdownMenuEndIconDelegate. */
public abstract class DropdownDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public boolean popupShowing;

    public abstract void updateIcon(boolean showing);
}
