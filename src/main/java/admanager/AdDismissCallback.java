/*
 * Handles the close of a full-screen ad by clearing the manager's stored ad, loading its
 * replacement and then running the wallpaper options dialog.
 */
package admanager;

import com.all.yellow.wallpapers.ui.yellowwallpaper.ApplyActivity;

import app.wallpaper.apply.WallpaperOptionsDialog;
import showcallback.FullScreenCallbackBase;

/** When the interstitial closes: drops it, asks for the next one and opens the wallpaper dialog. */
public final class AdDismissCallback extends FullScreenCallbackBase {
    public final AdManager manager;
    public final ApplyActivity activity;
    public final WallpaperOptionsDialog dialog;

    public AdDismissCallback(AdManager manager, ApplyActivity activity, WallpaperOptionsDialog dialog) {
        this.manager = manager;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onAdDismissed() {
        // Cleared before the reload so the closed ad is not left in the manager while the next
        // load is pending or fails.
        manager.interstitialAd = null;
        manager.loadInterstitial(activity.getApplicationContext());
        dialog.invoke();
    }
}
