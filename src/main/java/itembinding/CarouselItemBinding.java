/*
 * Holds a carousel item's root layout and image view, given by the caller already found; kind is
 * stored unchanged.
 */
package itembinding;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of a carousel item: its root and its image view; kind tells the layout. */
public final class CarouselItemBinding {
    public final ConstraintLayout root;
    public final int kind;
    public final AppCompatImageView imageView;

    public CarouselItemBinding(ConstraintLayout root, int kind, AppCompatImageView imageView) {
        this.root = root;
        this.kind = kind;
        this.imageView = imageView;
    }
}
