/*
 * Feeds the carousel RecyclerView with one page per image name and decodes each asset from the
 * "yellow wallpaper" folder when its page is bound. Holders come from createHolder with their
 * click wiring already in place, so bindHolder only swaps the bitmap.
 */
package app.wallpaper.apply;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.all.yellow.wallpapers.ui.yellowwallpaper.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import checks.NullChecks;
import itembinding.CarouselItemBinding;
import lists.ItemAdapter;
import lists.ItemHolder;

public final class CarouselAdapter extends ItemAdapter {
    public final Context context;
    /**
     * Asset file names, read by position. The click path in ForwardingClickListener indexes this
     * same list.
     */
    public final List images;

    public CarouselAdapter(Context context, List images) {
        NullChecks.checkParameterNotNull(context, "context");
        this.context = context;
        this.images = images;
    }

    @Override
    public final int itemCount() {
        return this.images.size();
    }

    @Override
    public final void bindHolder(ItemHolder holder, int i) {
        Bitmap bitmap;
        CarouselViewHolder carouselViewHolder = (CarouselViewHolder) holder;
        String imageName = (String) this.images.get(i);
        // Decoding happens on every bind, on the calling thread, at the asset's full size.
        try {
            InputStream stream = this.context.getAssets().open("yellow wallpaper/" + imageName);
            NullChecks.checkExpressionNotNull(stream, "open(...)");
            bitmap = BitmapFactory.decodeStream(stream);
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            bitmap = null;
        }
        // When opening fails or decoding gives no bitmap, the view is left untouched, so a
        // recycled page keeps showing its previous bitmap.
        if (bitmap != null) {
            carouselViewHolder.binding.imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public final ItemHolder createHolder(RecyclerView recyclerView) {
        NullChecks.checkParameterNotNull(recyclerView, "parent");
        // Inflated with attachToRoot false, so the parent's layout params apply and RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_image_carousel, recyclerView, false);
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.imageView);
        if (appCompatImageView != null) {
            return new CarouselViewHolder(this, new CarouselItemBinding((ConstraintLayout) view, 14, appCompatImageView));
        }
        // A layout without the imageView child fails when the holder is created, and the message
        // names the missing resource id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imageView)));
    }
}
