package app.wallpaper.apply;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.measurement.m3_2;

import lists.ItemHolder;

/**
 * The image's click listener is set once per holder, and the tapped position is resolved when the
 * click happens.
 */
public final class CarouselViewHolder extends ItemHolder {
    public final m3_2 binding;

    public CarouselViewHolder(CarouselAdapter carouselAdapter, m3_2 binding) {
        super((ConstraintLayout) binding.r);
        this.binding = binding;
        ((AppCompatImageView) binding.s).setOnClickListener(new ForwardingClickListener(this, 0, carouselAdapter));
    }
}
