/*
 * Routes a click to one of four behaviours chosen by kind, casting target to the type that kind
 * expects: a MainActivity whose list scrolls to the top, a clear-text icon, a generic clickable
 * icon, or a password toggle. The clear and toggle kinds change the linked EditText and then call
 * refreshIconState so the icon follows the new text or visibility state. A target of the wrong
 * type fails with ClassCastException.
 */
package app.wallpaper.apply;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.all.yellow.wallpapers.ui.yellowwallpaper.MainActivity;

import checks.NullChecks;
import endicon.ClearTextIcon;
import endicon.ClickableIcon;
import endicon.PasswordToggleIcon;
import screenbinding.ScreenBinding;

public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override public final void onClick(View view) {
        switch (kind) {
        case 0:
            // Scrolls the image list back to the top
            MainActivity mainActivity = (MainActivity) target;
            ScreenBinding binding = mainActivity.binding;
            if (binding != null) {
                ((RecyclerView) binding.fourthView).scrollToPosition(0);
                return;
            } else {
                NullChecks.throwUninitializedProperty("binding");
                throw null;
            }
        case 1:
            // Clears the text field
            ClearTextIcon clearTextIcon = (ClearTextIcon) target;
            EditText editText = clearTextIcon.editText;
            // An icon without an EditText ignores the click, and its state is not refreshed.
            if (editText != null) {
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                clearTextIcon.refreshIconState();
            }
            return;
        case 2:
            ((ClickableIcon) target).onIconClicked();
            return;
        default:
            // Shows or hides the password, keeping the cursor position
            PasswordToggleIcon passwordToggleIcon = (PasswordToggleIcon) target;
            TextView textView = passwordToggleIcon.editText;
            if (textView != null) {
                // The cursor is read before switching because changing the transformation method
                // may reset it; a negative value means no selection and is not restored.
                int selectionEnd = textView.getSelectionEnd();
                // A PasswordTransformationMethod means the text is masked, so removing it shows
                // the text; any other method, or none, switches to masking.
                if (passwordToggleIcon.editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                    passwordToggleIcon.editText.setTransformationMethod(null);
                } else {
                    passwordToggleIcon.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordToggleIcon.editText.setSelection(selectionEnd);
                }
                passwordToggleIcon.refreshIconState();
            }
            return;
        }
    }
}
