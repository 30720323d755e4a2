/*
 * Applies the ApplyActivity image as wallpaper when a dialog button is clicked, then dismisses
 * that dialog. Each branch loads the bitmap through activity.loadBitmap with imageFileName and
 * hands it to WallpaperManager; home and lock pass a single flag, while the last case uses the
 * plain setBitmap call. The success toast appears before the work, and an IOException is only
 * printed, so the dialog still closes.
 */
package app.wallpaper.apply;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.view.View;
import android.widget.Toast;

import com.all.yellow.wallpapers.ui.yellowwallpaper.ApplyActivity;

import checks.NullChecks;

import java.io.IOException;

/** Sets the wallpaper on the home screen (0), the lock screen (1) or both (any other value). */
public final class WallpaperTargetListener implements View.OnClickListener {
    public final ApplyActivity activity;
    public final Dialog dialog;

    public WallpaperTargetListener(ApplyActivity activity, Dialog dialog, int target) {
        this.target = target;
        this.activity = activity;
        this.dialog = dialog;
    }

    public final int target;

    @Override public final void onClick(View view) {
        switch (target) {
        case 0: {
            ApplyActivity activity = this.activity;
            Dialog dialog = this.dialog;
            Toast.makeText(activity, "Wallpaper Applied On Home Screen ", Toast.LENGTH_SHORT).show();
            WallpaperManager instance = WallpaperManager.getInstance(activity);
            try {
                String str = activity.imageFileName;
                if (str == null) {
                    NullChecks.throwUninitializedProperty("imageFileName");
                    throw null;
                }
                // A null crop hint uses the whole bitmap, true allows backup, and FLAG_SYSTEM
                // limits the change to the home screen.
                instance.setBitmap(activity.loadBitmap(str), null, true, WallpaperManager.FLAG_SYSTEM);
                // Reached only if setBitmap did not throw, so a failed apply keeps the preview
                // open.
                activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Dismissed on both the success path and the IOException path.
            dialog.dismiss();
            return;
        }
        case 1: {
            ApplyActivity activity = this.activity;
            Dialog dialog = this.dialog;
            Toast.makeText(activity, "Wallpaper Applied On Lock Screen ", Toast.LENGTH_SHORT).show();
            WallpaperManager instance = WallpaperManager.getInstance(activity);
            try {
                String str = activity.imageFileName;
                if (str == null) {
                    NullChecks.throwUninitializedProperty("imageFileName");
                    throw null;
                }
                // FLAG_LOCK limits the change to the lock screen; the rest matches the home case.
                instance.setBitmap(activity.loadBitmap(str), null, true, WallpaperManager.FLAG_LOCK);
                activity.finish();
            } catch (IOException e) {
                e.printStackTrace();
            }
            dialog.dismiss();
            return;
        }
        default: {
            ApplyActivity activity = this.activity;
            final Dialog dialog = this.dialog;
            Toast.makeText(activity, "Wallpaper Applied Both Screen ", Toast.LENGTH_SHORT).show();
            WallpaperManager instance = WallpaperManager.getInstance(activity);
            try {
                String str = activity.imageFileName;
                if (str == null) {
                    NullChecks.throwUninitializedProperty("imageFileName");
                    throw null;
                }
                // The one-argument setBitmap sets the home and lock wallpaper together.
                instance.setBitmap(activity.loadBitmap(str));
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Unlike the other two branches, this one does not finish the activity, so the preview
            // stays open after applying.
            dialog.dismiss();
            return;
        }
        }
    }
}
