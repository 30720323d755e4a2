/*
 * Handles the three buttons of the full-screen wallpaper viewer, with the action code fixed at
 * construction choosing the behaviour. Code 0 closes the activity. Code 1 copies the current asset
 * to app storage and opens a share chooser for it. Any other code shows a dialog whose buttons
 * each get a WallpaperSetterListener. The share path and the setter paths read the image name from
 * the activity's imageUrl, which must be set before a click reaches them.
 */
package app.wallpaper.apply;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.all.yellow.wallpapers.ui.yellowwallpaper.R;
import com.all.yellow.wallpapers.ui.yellowwallpaper.ViewPagerCarouselActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import dialogbinding.WallpaperDialogBinding;
import checks.NullChecks;
import streams.Closeables;

public final class CarouselActionListener implements View.OnClickListener {
    public final int action;
    public final ViewPagerCarouselActivity activity;

    public CarouselActionListener(ViewPagerCarouselActivity viewPagerCarouselActivity, int i) {
        this.action = i;
        this.activity = viewPagerCarouselActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ViewPagerCarouselActivity viewPagerCarouselActivity = this.activity;
        switch (action) {
            case 0:
                NullChecks.checkParameterNotNull(viewPagerCarouselActivity, "this$0");
                viewPagerCarouselActivity.finish();
                return;
            case 1:
                NullChecks.checkParameterNotNull(viewPagerCarouselActivity, "this$0");
                String imageName = viewPagerCarouselActivity.imageUrl;
                // An unset imageUrl ends the share with an exception here, before any directory or
                // file is touched.
                if (imageName == null) {
                    NullChecks.throwUninitializedProperty("imageUrl");
                    throw null;
                }
                // The target is the external Pictures files folder plus
                // yellow_wallpapers/imageName. mkdirs returns false when the folder already
                // exists, which does no harm because its result is not checked.
                File file = new File(viewPagerCarouselActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yellow_wallpapers");
                file.mkdirs();
                try {
                    // Copies the asset into app storage so it can be shared through the FileProvider.
                    InputStream stream = viewPagerCarouselActivity.getAssets().open("yellow wallpaper/" + imageName);
                    Throwable inputFailure = null;
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(file, imageName));
                        Throwable outputFailure = null;
                        try {
                            // Copies in 1024-byte chunks. read returns -1 only at end of stream,
                            // and write uses the count actually read, so a short last chunk is
                            // written at its real length.
                            byte[] buffer = new byte[1024];
                            while (true) {
                                int read = stream.read(buffer);
                                if (read == -1) {
                                    break;
                                }
                                fileOutputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable t) {
                            outputFailure = t;
                            throw t;
                        } finally {
                            // Each stream is closed in a finally whether copying succeeded or not,
                            // the output file before the asset stream, and any throwable caught on
                            // the way is handed to closeFinally with it.
                            Closeables.closeFinally(fileOutputStream, outputFailure);
                        }
                    } catch (Throwable t) {
                        inputFailure = t;
                        throw t;
                    } finally {
                        Closeables.closeFinally(stream, inputFailure);
                    }
                    // The authority is the package name plus ".provider", so a FileProvider must
                    // be declared with that authority, and its paths must cover the external
                    // Pictures folder. The URI points at the copy, not at the asset.
                    Uri uri = FileProvider.getUriForFile(viewPagerCarouselActivity, viewPagerCarouselActivity.getPackageName() + ".provider", new File(file, imageName));
                    // The share text joins a fixed message, the app name and a store page link
                    // built from the package name.
                    String storeLink = "https://play.google.com/store/apps/details?id=" + viewPagerCarouselActivity.getPackageName();
                    String shareText = "\ud83d\udc9b Check out this Wallpaper from App \ud83d\udc9b " + viewPagerCarouselActivity.getString(R.string.app_name) + " \ud83d\udc9b :   " + storeLink;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // Lets the chosen app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    viewPagerCarouselActivity.startActivity(Intent.createChooser(intent, viewPagerCarouselActivity.getString(R.string.app_name)));
                    return;
                } catch (IOException e) {
                    // An IOException from opening, copying or closing lands here, so the user gets
                    // a toast and no chooser opens.
                    e.printStackTrace();
                    Toast.makeText(viewPagerCarouselActivity, "Failed. Try again!", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                NullChecks.checkParameterNotNull(viewPagerCarouselActivity, "this$0");
                // Each click builds a fresh dialog and binding. The three buttons share that
                // dialog so a setter can dismiss it when it is done.
                Dialog dialog = new Dialog(viewPagerCarouselActivity);
                WallpaperDialogBinding dialogBinding = WallpaperDialogBinding.inflate(viewPagerCarouselActivity.getLayoutInflater());
                dialog.setContentView(dialogBinding.root);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The dialog window paints no background of its own behind the card.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Codes 0, 1 and 2 select home screen, lock screen and both screens in
                // WallpaperSetterListener.
                dialogBinding.homeScreenButton.setOnClickListener(new WallpaperSetterListener(viewPagerCarouselActivity, dialog, 0));
                dialogBinding.lockScreenButton.setOnClickListener(new WallpaperSetterListener(viewPagerCarouselActivity, dialog, 1));
                dialogBinding.bothScreensButton.setOnClickListener(new WallpaperSetterListener(viewPagerCarouselActivity, dialog, 2));
                dialog.show();
                return;
        }
    }
}
