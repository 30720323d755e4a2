/*
 * Links an icon to a password field: clicks go to ViewClickListener kind 3. refreshIconState
 * activates the icon whenever the field's transformation is not a PasswordTransformationMethod,
 * that is while the text is shown. The state is set once at construction.
 */
package endicon;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import app.wallpaper.apply.ViewClickListener;

/** An end icon that shows or hides a password; the icon is activated while the password shows. */
public final class PasswordToggleIcon {
    public final EditText editText;
    public final View iconView;

    public PasswordToggleIcon(EditText editText, View iconView) {
        this.editText = editText;
        this.iconView = iconView;
        iconView.setOnClickListener(new ViewClickListener(3, this));
        refreshIconState();
    }

    public final void refreshIconState() {
        iconView.setActivated(!(editText.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
