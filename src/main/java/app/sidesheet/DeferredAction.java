/*
 * Runs one of several deferred tasks chosen by kind, casting target to the type that kind's case
 * expects. A target of the wrong type for its kind throws ClassCastException only when run is
 * called. Cases cover side sheet settling, toolbar and text field updates, the soft keyboard, job
 * and operation execution, session request and listener callbacks, and resource release.
 */
package app.sidesheet;

import base.PendingCall;

import drag.DragHelper;

import task.Callback;
import task.Job;
import task.Operation;

import motion.SettleTask;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.LinkedHashSet;

import menu.MenuItemEntry;

import widget.ExpandedItemHolder;

import endicon.DropdownDelegate;
import endicon.IconDelegate;

import util.Checks;
import common.GuardedHandle;

import session.Request;
import session.Session;
import session.StateListener;

import util.Cleanup;
import util.Holder;

public final class DeferredAction implements Runnable {
    // Selects which deferred task run() performs on the target.
    public final int kind;
    /**
     * Any kind outside 0 to 12, including negative values, reaches the default case, which treats
     * target as a Holder.
     */
    public final Object target;

    public DeferredAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always produces kind 7, so run calls perform on the operation.
     */
    public DeferredAction(Operation operation, Callback callback) {
        this.kind = 7;
        this.target = operation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SettleTask settleTask = (SettleTask) this.target;
                // Cleared before the settling check, which may schedule this same task again.
                settleTask.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleTask.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While the drag helper still reports settling, the task is rescheduled with the
                // same target state; once settling ends, that state is applied only when behavior
                // h equals 2.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleTask.schedule(settleTask.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(settleTask.targetState);
                        return;
                    }
                    return;
                }
            case 1:
                ExpandedItemHolder itemHolder = ((Toolbar) this.target).G0;
                MenuItemEntry expandedItem;
                // A missing holder is treated like having no expanded item, so nothing is
                // collapsed.
                if (itemHolder == null) {
                    expandedItem = null;
                } else {
                    expandedItem = itemHolder.expandedItem;
                }
                if (expandedItem != null) {
                    expandedItem.collapseActionView();
                    return;
                }
                return;
            case 2:
                ((IconDelegate) this.target).refresh(true);
                return;
            case 3:
                DropdownDelegate dropdownDelegate = (DropdownDelegate) this.target;
                // The popup state is read once and used for both the icon and the stored flag, so
                // the two always agree.
                boolean isPopupShowing = dropdownDelegate.autoCompleteTextView.isPopupShowing();
                dropdownDelegate.updateIcon(isPopupShowing);
                dropdownDelegate.popupShowing = isPopupShowing;
                return;
            case 4:
                ((TextInputLayout) this.target).W.requestLayout();
                return;
            case 5:
                View view = (View) this.target;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            case 6:
                ((Job) this.target).execute();
                return;
            case 7:
                Operation operation = (Operation) this.target;
                operation.perform();
                return;
            case 8:
                GuardedHandle handle = (GuardedHandle) this.target;
                // A cancelled handle does nothing; otherwise controller.state must equal 7 before
                // the request's isActive result chooses start or stop.
                if (!handle.cancelled) {
                    Checks.require(null, ((Request) handle.target).controller.state == 7);
                    if (((Request) handle.target).isActive()) {
                        ((Request) handle.target).controller.start(true);
                        return;
                    } else {
                        ((Request) handle.target).controller.stop(true);
                        return;
                    }
                }
                return;
            case 9:
                // LinkedHashSet iterates in insertion order, so listeners are configured in the
                // order they were added.
                for (StateListener listener : (LinkedHashSet<StateListener>) this.target) {
                    // Calling getClass throws NullPointerException on a null element before
                    // onConfigured is reached.
                    listener.getClass();
                    listener.onConfigured(listener);
                }
                return;
            case 10:
                StateListener closedListener = (StateListener) this.target;
                closedListener.onClosed(closedListener);
                return;
            case 11:
                Session.finish((Session) this.target);
                return;
            case 12:
                ((PendingCall) this.target).call();
                return;
            default:
                Holder resourceHolder = (Holder) this.target;
                Cleanup.release(resourceHolder.resource);
                return;
        }
    }
}
