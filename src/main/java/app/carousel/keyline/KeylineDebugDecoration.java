package app.carousel.keyline;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.all.yellow.wallpapers.ui.yellowwallpaper.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Debug overlay: draws one vertical line per entry in keylines, using the carousel layout
 * manager's extents.
 */
public final class KeylineDebugDecoration extends RecyclerView.ItemDecoration {
    public final Paint keylinePaint = new Paint();
    /**
     * Starts empty and unmodifiable, so nothing is drawn until the list is replaced. Entries must
     * be KeylineMarker or the loop cast fails.
     */
    public List keylines = Collections.unmodifiableList(new ArrayList());

    public KeylineDebugDecoration() {
        keylinePaint.setStrokeWidth(5.0f);
        keylinePaint.setColor(Color.MAGENTA);
    }

    @Override // RecyclerView.ItemDecoration
    public final void onDraw(Canvas canvas, RecyclerView recyclerView) {
        // Width is re-read from the dimension resource on every draw and overrides the 5.0f set in
        // the constructor.
        keylinePaint.setStrokeWidth(recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));
        for (KeylineMarker keyline : (List<KeylineMarker>) this.keylines) {
            // Blend magenta towards blue; the blend ratio is fixed at zero
            float ratio = 0.0f;
            float inverseRatio = 1.0f - ratio;
            // With ratio 0 each channel equals the first color's channel, so the paint always ends
            // up as Color.MAGENTA.
            float alpha = Color.alpha(Color.MAGENTA) * inverseRatio + Color.alpha(Color.BLUE) * ratio;
            float red = Color.red(Color.MAGENTA) * inverseRatio + Color.red(Color.BLUE) * ratio;
            float green = Color.green(Color.MAGENTA) * inverseRatio + Color.green(Color.BLUE) * ratio;
            float blue = Color.blue(Color.MAGENTA) * inverseRatio + Color.blue(Color.BLUE) * ratio;
            keylinePaint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
            keyline.getClass();
            float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).getPaddingTop();
            keyline.getClass();
            // The recycler view must use a CarouselLayoutManager, or this cast throws
            // ClassCastException.
            RecyclerView.LayoutManager layoutManager = (CarouselLayoutManager) recyclerView.getLayoutManager();
            // Line runs at the keyline's position from the top padding down to the height minus the
            // bottom padding.
            canvas.drawLine(keyline.position, top, keyline.position, layoutManager.getHeight() - layoutManager.getPaddingBottom(), keylinePaint);
        }
    }
}
