/*
 * Sends the icon's clicks through ViewClickListener kind 2; onIconClicked then passes the icon
 * view to the stored action.
 */
package endicon;

import android.view.View;

import app.wallpaper.apply.ViewClickListener;

/** An end icon with a custom action. */
public final class ClickableIcon {
    public final View iconView;
    public final View.OnClickListener action;

    public ClickableIcon(View iconView, View.OnClickListener action) {
        this.iconView = iconView;
        this.action = action;
        iconView.setOnClickListener(new ViewClickListener(2, this));
    }

    public final void onIconClicked() {
        action.onClick(iconView);
    }
}
