package itembinding;

import android.view.View;
import android.view.ViewGroup;

/** Binding of a carousel item: its root and its image view; kind tells the layout. */
public final class CarouselItemBinding {
    public final ViewGroup root;
    public final int kind;
    public final View imageView;

    public CarouselItemBinding(ViewGroup root, int kind, View imageView) {
        this.root = root;
        this.kind = kind;
        this.imageView = imageView;
    }
}
