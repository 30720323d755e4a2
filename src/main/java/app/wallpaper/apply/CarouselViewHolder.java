/*
 * Keeps the page's view binding and wires a tap on the image to open the apply screen, using a
 * position looked up at click time.
 */
package app.wallpaper.apply;

import itembinding.CarouselItemBinding;
import lists.ItemHolder;

public final class CarouselViewHolder extends ItemHolder {
    public final CarouselItemBinding binding;

    public CarouselViewHolder(CarouselAdapter carouselAdapter, CarouselItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        binding.imageView.setOnClickListener(new ForwardingClickListener(this, 0, carouselAdapter));
    }
}
