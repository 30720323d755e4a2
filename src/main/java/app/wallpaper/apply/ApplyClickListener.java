/*
 * Handles clicks on the apply screen by branching on kind, reading and changing ApplyActivity
 * state such as controlsHidden, binding and imageFileName. Kinds 0 and 1 share the controlsHidden
 * flag: toggling hides both control views, and back restores them before it lets the activity
 * finish. Sharing copies a bundled asset into app-specific storage and hands a content URI to a
 * chooser. The last branch attaches an AdDismissCallback that holds the WallpaperOptionsDialog to
 * the loaded interstitial before showing it.
 */
package app.wallpaper.apply;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.all.yellow.wallpapers.ui.yellowwallpaper.ApplyActivity;
import com.all.yellow.wallpapers.ui.yellowwallpaper.R;
import com.google.android.gms.internal.ads.InterstitialAd;

import adbase.FullScreenAd;
import logging.AdLog;
import admanager.AdDismissCallback;
import admanager.AdManager;
import adremote.ContentCallbackWrapper;
import adremote.RemoteAdManager;
import checks.NullChecks;
import streams.Closeables;
import lazyvalue.LazyValue;
import screenbinding.ScreenBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Click handler of the preview screen: 0 toggles the controls, 1 goes back,
 * 2 shares the wallpaper, any other value shows the ad and then the apply dialog.
 */
public final class ApplyClickListener implements View.OnClickListener {
    public final ApplyActivity activity;

    public ApplyClickListener(ApplyActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final int kind;

    @Override public final void onClick(View view) {
        switch (kind) {
        case 0: {
            ApplyActivity activity = this.activity;
            // The flag is flipped first, so the branch below acts on the new state: false becomes
            // true and the views are hidden.
            boolean hidden = !activity.controlsHidden;
            activity.controlsHidden = hidden;
            if (hidden) {
                // Both control views also give up their layout space while hidden.
                ScreenBinding binding = activity.binding;
                // Binding is read afresh for each view; a null binding is reported through
                // NullChecks and the throw null ends the branch.
                if (binding == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                binding.thirdView.setVisibility(View.GONE);
                ScreenBinding binding2 = activity.binding;
                if (binding2 == null) {
                    NullChecks.throwUninitializedProperty("binding");
                    throw null;
                }
                binding2.fourthView.setVisibility(View.GONE);
            } else {
                // Showing goes through showControls, which the back branch reuses.
                activity.showControls();
            }
            return;
        }
        case 1: {
            // Back: bring the controls back first, leave only when they are shown
            ApplyActivity activity = this.activity;
            if (activity.controlsHidden) {
                activity.showControls();
            } else {
                activity.finish();
            }
            return;
        }
        case 2: {
            // Copies the asset into the app's pictures folder and shares it
            ApplyActivity activity = this.activity;
            // A null file name stops the share before any folder or file is touched.
            String str = activity.imageFileName;
            if (str == null) {
                NullChecks.throwUninitializedProperty("imageFileName");
                throw null;
            }
            // App-specific pictures folder; mkdirs also creates any missing parent folders.
            File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "yellow_wallpapers");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Assets are read from a folder prefix, while the copy keeps the bare file name.
            String name = "yellow wallpaper/" + str;
            InputStream open;
            try {
                // An asset that cannot be opened ends the click with a toast, before any output
                // file is created.
                open = activity.getAssets().open(name);
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Failed. Try again!", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Each stream goes through closeFinally on both the error and the normal path, the
                // output stream before the input stream.
                try {
                    File file1 = new File(file, str);
                    FileOutputStream fileOutputStream = new FileOutputStream(file1);
                    try {
                        // Copies in 1024-byte chunks and writes only the bytes read; a 2500-byte
                        // asset goes out as 1024, 1024 and 452, then read returns -1.
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = open.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable error) {
                        Closeables.closeFinally(fileOutputStream, error);
                        throw error;
                    }
                    Closeables.closeFinally(fileOutputStream, null);
                } catch (Throwable error) {
                    Closeables.closeFinally(open, error);
                    throw error;
                }
                Closeables.closeFinally(open, null);
                Log.d("File Path", new File(file, str).getAbsolutePath());
                // Existence is checked again after the copy, before a URI is built.
                if (new File(file, str).exists()) {
                    // The authority is the package name plus ".provider", which has to match a
                    // declared FileProvider covering this folder, or getUriForFile throws.
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(file, str));
                    String storeLink = "https://play.google.com/store/apps/details?id=".concat(activity.getPackageName());
                    // The share text joins the app name from resources with a store link built
                    // from the package name.
                    String shareText = "\ud83d\udc9b Check out this Wallpaper from App \ud83d\udc9b " + activity.getString(R.string.app_name) + " \ud83d\udc9b :   " + storeLink;
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.TEXT", shareText);
                    // Lets the receiving app read the content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.app_name)));
                } else {
                    Toast.makeText(activity, "File not found!", Toast.LENGTH_SHORT).show();
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(activity, "Failed. Try again!", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        default: {
            // Shows the loaded interstitial first; without one the dialog opens at once
            ApplyActivity activity = this.activity;
            WallpaperOptionsDialog wallpaperOptionsDialog = new WallpaperOptionsDialog(activity);
            LazyValue holder = AdManager.INSTANCE_HOLDER;
            if (holder.getValue().interstitialAd != null) {
                AdManager manager = holder.getValue();
                FullScreenAd ad = manager.interstitialAd;
                if (ad != null) {
                    // The callback holds the dialog; it is attached through the ad's remote
                    // manager only when one exists.
                    AdDismissCallback callback = new AdDismissCallback(manager, activity, wallpaperOptionsDialog);
                    InterstitialAd adImpl = (InterstitialAd) ad;
                    try {
                        RemoteAdManager remote = adImpl.remoteManager;
                        if (remote != null) {
                            remote.setContentCallback(new ContentCallbackWrapper(callback));
                        }
                    } catch (RemoteException e) {
                        // A failed remote call is logged and the ad is still shown below, just
                        // without the callback attached.
                        AdLog.logError("#007 Could not call remote method.", e);
                    }
                }
                FullScreenAd shownAd = holder.getValue().interstitialAd;
                if (shownAd != null) {
                    shownAd.show(activity);
                }
            } else {
                // No interstitial loaded, so the dialog opens straight away.
                wallpaperOptionsDialog.invoke();
            }
            return;
        }
        }
    }
}
