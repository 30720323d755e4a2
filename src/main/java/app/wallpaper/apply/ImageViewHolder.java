/*
 * Caches the grid cell's image view, found by id once when the holder is created, so each bind
 * reuses it without another lookup.
 */
package app.wallpaper.apply;

import android.view.View;
import android.widget.ImageView;

import com.all.yellow.wallpapers.ui.yellowwallpaper.R;

import checks.NullChecks;
import lists.ItemHolder;

public final class ImageViewHolder extends ItemHolder {
    public final ImageView imageView;

    public ImageViewHolder(View view) {
        super(view);
        View found = view.findViewById(R.id.imageView);
        NullChecks.checkExpressionNotNull(found, "findViewById(...)");
        this.imageView = (ImageView) found;
    }
}
