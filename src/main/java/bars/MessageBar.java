/*
 * Adds a bar view to its parent on construction and removes it again on dismiss; the action view's
 * click goes through a ForwardingClickListener tagged 2.
 */
package bars;

import android.view.View;
import android.view.ViewGroup;

import app.wallpaper.apply.ForwardingClickListener;

/** A message bar shown in a parent; its action runs the given listener and dismisses the bar. */
public final class MessageBar {
    public final ViewGroup parent;
    public final View barView;

    public MessageBar(ViewGroup parent, View barView) {
        this.parent = parent;
        this.barView = barView;
        // The bar is visible as soon as it is built; there is no separate show step.
        parent.addView(barView);
    }

    public final void setAction(View actionView, View.OnClickListener action) {
        actionView.setOnClickListener(new ForwardingClickListener(this, 2, action));
    }

    /** Removes the bar; event tells why (1: its action was clicked). */
    public final void dispatchDismiss(int event) {
        parent.removeView(barView);
    }
}
