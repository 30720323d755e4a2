/*
 * Builds the apply-target dialog on demand: ApplyClickListener calls invoke directly, or hands the
 * object to AdDismissCallback. Each call inflates a fresh layout and creates a new Dialog, then
 * links its three buttons to WallpaperTargetListener instances that get this dialog so they can
 * close it.
 */
package app.wallpaper.apply;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.all.yellow.wallpapers.ui.yellowwallpaper.ApplyActivity;

import dialogbinding.WallpaperDialogBinding;
import functions.NoArgFunction;
import unitvalue.UnitValue;

/** Shows the dialog for choosing the screen the wallpaper is applied to. */
public final class WallpaperOptionsDialog implements NoArgFunction {

   public final ApplyActivity activity;

   public WallpaperOptionsDialog(ApplyActivity activity) {
      this.activity = activity;
   }
   @Override
   public final Object invoke() {
      ApplyActivity activity = this.activity;
      Dialog dialog = new Dialog(activity);
      // Inflated with the activity's inflater, so the views pick up its theme.
      WallpaperDialogBinding binding = WallpaperDialogBinding.inflate(activity.getLayoutInflater());
      dialog.setContentView(binding.root);
      Window window = dialog.getWindow();
      if (window != null) {
         // A transparent window background lets the layout's own shape show instead of the default
         // dialog frame.
         window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      }
      // Targets 0, 1 and 2 map to the home screen, the lock screen and both.
      binding.homeScreenButton.setOnClickListener(new WallpaperTargetListener(activity, dialog, 0));
      binding.lockScreenButton.setOnClickListener(new WallpaperTargetListener(activity, dialog, 1));
      binding.bothScreensButton.setOnClickListener(new WallpaperTargetListener(activity, dialog, 2));
      dialog.show();
      return UnitValue.INSTANCE;
   }
}
