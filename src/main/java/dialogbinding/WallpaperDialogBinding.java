/*
 * Inflates dialog_wallpaper, whose root must be a MaterialCardView, and looks up its three buttons
 * once so callers use the fields instead of findViewById.
 */
package dialogbinding;

import android.view.LayoutInflater;

import com.all.yellow.wallpapers.ui.yellowwallpaper.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** Binding of layout dialog_wallpaper: the card and its home, lock and both-screens buttons. */
public final class WallpaperDialogBinding {
    public final MaterialCardView root;
    public final MaterialButton homeScreenButton;
    public final MaterialButton lockScreenButton;
    public final MaterialButton bothScreensButton;

    private WallpaperDialogBinding(MaterialCardView root) {
        this.root = root;
        this.homeScreenButton = root.findViewById(R.id.homeScreenButton);
        this.lockScreenButton = root.findViewById(R.id.lockScreenButton);
        this.bothScreensButton = root.findViewById(R.id.bothScreensButton);
    }

    public static WallpaperDialogBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the caller must put the root into a dialog or view; the cast
        // fails if the layout root is another type.
        return new WallpaperDialogBinding((MaterialCardView) inflater.inflate(R.layout.dialog_wallpaper, null, false));
    }
}
