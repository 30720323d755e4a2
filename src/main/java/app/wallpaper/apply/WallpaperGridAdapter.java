/*
 * Feeds a grid of wallpaper thumbnails from asset names and turns taps into index callbacks. The
 * constructor builds a name-to-index map once. Each bind decodes the asset, sets it on the cell
 * and attaches a ForwardingClickListener carrying the name. On a tap that listener resolves the
 * index through the map and passes it to the listener held here.
 */
package app.wallpaper.apply;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.all.yellow.wallpapers.ui.yellowwallpaper.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.List;

import callbacks.PositionListener;
import checks.NullChecks;
import lists.ItemAdapter;
import lists.ItemHolder;

public final class WallpaperGridAdapter extends ItemAdapter {
    public final Context context;
    /**
     * This field is not final, but indexByName is built only in the constructor, so the map
     * matches this list only while the original list is kept.
     */
    public List images;
    public final SwipeRefreshLayout refreshLayout;
    public final PositionListener listener;
    public final LinkedHashMap indexByName;

    public WallpaperGridAdapter(Context context, List images, SwipeRefreshLayout swipeRefreshLayout, ActionHandler actionHandler) {
        NullChecks.checkParameterNotNull(context, "context");
        this.context = context;
        this.images = images;
        this.refreshLayout = swipeRefreshLayout;
        this.listener = actionHandler;
        this.indexByName = new LinkedHashMap();
        // Maps each image name to its position in the list.
        int i = 0;
        for (Object name : this.images) {
            int next = i + 1;
            // i turns negative only after an int overflow past Integer.MAX_VALUE entries, which
            // stops the build with an ArithmeticException.
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            // A duplicate name overwrites its earlier entry, so the name maps to its last
            // position. For names a, b, a, the map holds a to 2 and b to 1.
            this.indexByName.put((String) name, Integer.valueOf(i));
            i = next;
        }
    }

    @Override
    public final int itemCount() {
        return this.images.size();
    }

    @Override
    public final void bindHolder(ItemHolder holder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        String imageName = (String) this.images.get(i);
        Context context = this.context;
        NullChecks.checkParameterNotNull(context, "context");
        NullChecks.checkParameterNotNull(imageName, "imageFileName");
        ImageView imageView = imageViewHolder.imageView;
        Bitmap bitmap = null;
        try {
            InputStream stream = context.getAssets().open("yellow wallpaper/".concat(imageName));
            NullChecks.checkExpressionNotNull(stream, "open(...)");
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
        // A new listener is attached on every bind and replaces the one set for the cell's
        // previous item.
        ForwardingClickListener forwardingClickListener = new ForwardingClickListener(this, 1, imageName);
        imageViewHolder.itemView.setOnClickListener(forwardingClickListener);
    }

    @Override
    public final ItemHolder createHolder(RecyclerView recyclerView) {
        NullChecks.checkParameterNotNull(recyclerView, "parent");
        // Inflated with the adapter's own context rather than the parent's.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_image, recyclerView, false);
        NullChecks.checkNotNull(view);
        return new ImageViewHolder(view);
    }
}
