/*
 * Gives each RecyclerView item equal left and right spacing, read once from a dimension resource.
 */
package app.wallpaper.apply;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.all.yellow.wallpapers.ui.yellowwallpaper.R;

/** Puts the current-item horizontal margin on both sides of every item. */
public final class CarouselItemDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalMargin;

    public CarouselItemDecoration(Context context) {
        super();
        // getDimension returns pixels as a float and the cast truncates, so 12.75 becomes 12.
        this.horizontalMargin = (int) context.getResources().getDimension(R.dimen.current_item_horizontal_margin);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Top and bottom stay untouched; adjacent items end up two margins apart.
        int margin = this.horizontalMargin;
        rect.left = margin;
        rect.right = margin;
    }
}
