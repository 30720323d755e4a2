/*
 * Groups one-line calls to platform APIs from newer Android levels behind static methods. None of
 * them checks the SDK level itself, so calling one on a device older than the level that added its
 * API fails at run time.
 */
package app.wallpaper.apply;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;

public abstract class SdkCompat {
    /**
     * Empty body; calling it has no effect.
     */
    public static void doNothing() {

    }

    public static void enableChannelLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void setBatteryNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresBatteryNotLow(required);
    }

    public static void setStorageNotLow(JobInfo.Builder builder, boolean required) {
        builder.setRequiresStorageNotLow(required);
    }

    public static Intent registerNotExportedReceiver(Context context, IntentFilter intentFilter) {
        // With a null receiver nothing is registered; the call returns the current sticky intent
        // matching the filter, or null, and the flag marks the registration as not exported.
        return context.registerReceiver(null, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static AdaptiveIconDrawable createAdaptiveIcon(Drawable drawable, Drawable drawable1) {
        return new AdaptiveIconDrawable(drawable, drawable1);
    }

    public static void setColorMode(Configuration configuration, int colorMode) {
        // colorMode is a bit field; the value replaces it whole instead of merging bits.
        configuration.colorMode = colorMode;
    }

    public static void clipOutCanvasRect(Canvas canvas, RectF rectF) {
        // Removes the rectangle from the clip, so later drawing skips that area.
        canvas.clipOutRect(rectF);
    }
}
