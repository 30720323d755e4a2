/*
 * Ties an icon to a text field: the icon's click goes to ViewClickListener kind 1, and
 * refreshIconState, called at construction, hides the icon (GONE) when the field is empty and
 * shows it otherwise.
 */
package endicon;

import android.view.View;
import android.widget.EditText;

import app.wallpaper.apply.ViewClickListener;

/** An end icon that clears its text field; shown only while the field has text. */
public final class ClearTextIcon {
    public final EditText editText;
    public final View iconView;

    public ClearTextIcon(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
        iconView.setOnClickListener(new ViewClickListener(1, this));
        refreshIconState();
    }

    public final void refreshIconState() {
        iconView.setVisibility(editText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
