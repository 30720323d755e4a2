/*
 * Applies the viewer's current image as the device wallpaper when a dialog button is tapped, with
 * the action code choosing home screen, lock screen or both. Each branch shows a toast, decodes
 * the asset named by the activity's imageUrl, hands the bitmap to WallpaperManager and dismisses
 * the dialog. The home and lock branches also finish the activity after a successful set. The
 * both-screens branch leaves the activity open.
 */
package app.wallpaper.apply;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.Toast;

import com.all.yellow.wallpapers.ui.yellowwallpaper.ViewPagerCarouselActivity;

import java.io.IOException;
import java.io.InputStream;

import checks.NullChecks;

public final class WallpaperSetterListener implements View.OnClickListener {
    public final int action;
    public final ViewPagerCarouselActivity activity;
    /**
     * The dialog that hosts the buttons. Each branch dismisses it after a success or a caught
     * IOException.
     */
    public final Dialog dialog;

    public WallpaperSetterListener(ViewPagerCarouselActivity viewPagerCarouselActivity, Dialog dialog, int i) {
        this.action = i;
        this.activity = viewPagerCarouselActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Dialog dialog = this.dialog;
        ViewPagerCarouselActivity viewPagerCarouselActivity = this.activity;
        Bitmap bitmap = null;
        switch (action) {
            case 0:
                NullChecks.checkParameterNotNull(viewPagerCarouselActivity, "this$0");
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                // The toast is shown before the asset is read or the wallpaper is set, so its text
                // does not depend on the outcome.
                Toast.makeText(viewPagerCarouselActivity, "Wallpaper Applied On Home Screen ", Toast.LENGTH_SHORT).show();
                WallpaperManager homeManager = WallpaperManager.getInstance(viewPagerCarouselActivity);
                try {
                    String imageName = viewPagerCarouselActivity.imageUrl;
                    // An unset imageUrl ends the branch with an exception instead of reaching
                    // setBitmap.
                    if (imageName == null) {
                        NullChecks.throwUninitializedProperty("imageUrl");
                        throw null;
                    }
                    Bitmap homeBitmap = null;
                    try {
                        InputStream stream = viewPagerCarouselActivity.getAssets().open("yellow wallpaper/" + imageName);
                        NullChecks.checkExpressionNotNull(stream, "open(...)");
                        homeBitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // The null crop hint uses the whole bitmap, and true allows the image to be kept
                    // for backup.
                    homeManager.setBitmap(homeBitmap, null, true, WallpaperManager.FLAG_SYSTEM);
                    // finish runs only when setBitmap returns normally. An IOException from
                    // setBitmap skips it and goes to the catch.
                    viewPagerCarouselActivity.finish();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs after a success or a caught IOException, so the dialog closes in both
                // cases.
                dialog.dismiss();
                return;
            case 1:
                NullChecks.checkParameterNotNull(viewPagerCarouselActivity, "this$0");
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                Toast.makeText(viewPagerCarouselActivity, "Wallpaper Applied On Lock Screen ", Toast.LENGTH_SHORT).show();
                WallpaperManager lockManager = WallpaperManager.getInstance(viewPagerCarouselActivity);
                try {
                    String imageName = viewPagerCarouselActivity.imageUrl;
                    if (imageName == null) {
                        NullChecks.throwUninitializedProperty("imageUrl");
                        throw null;
                    }
                    Bitmap lockBitmap = null;
                    try {
                        InputStream stream = viewPagerCarouselActivity.getAssets().open("yellow wallpaper/" + imageName);
                        NullChecks.checkExpressionNotNull(stream, "open(...)");
                        lockBitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Same steps as the home branch, but with FLAG_LOCK in place of FLAG_SYSTEM.
                    lockManager.setBitmap(lockBitmap, null, true, WallpaperManager.FLAG_LOCK);
                    viewPagerCarouselActivity.finish();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
            default:
                NullChecks.checkParameterNotNull(viewPagerCarouselActivity, "this$0");
                NullChecks.checkParameterNotNull(dialog, "$dialog");
                Toast.makeText(viewPagerCarouselActivity, "Wallpaper Applied Both Screen ", Toast.LENGTH_SHORT).show();
                WallpaperManager bothManager = WallpaperManager.getInstance(viewPagerCarouselActivity);
                try {
                    String imageName = viewPagerCarouselActivity.imageUrl;
                    if (imageName == null) {
                        NullChecks.throwUninitializedProperty("imageUrl");
                        throw null;
                    }
                    try {
                        InputStream stream = viewPagerCarouselActivity.getAssets().open("yellow wallpaper/" + imageName);
                        NullChecks.checkExpressionNotNull(stream, "open(...)");
                        bitmap = BitmapFactory.decodeStream(stream);
                        stream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Unlike the other branches, this one uses the single-argument overload, which
                    // takes no which-flag, and it does not finish the activity afterwards.
                    bothManager.setBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                return;
        }
    }
}
