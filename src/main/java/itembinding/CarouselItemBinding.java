package com.google.android.gms.internal.measurement;

import android.view.View;
import android.view.ViewGroup;

/** Binding of a carousel item: its root (r) and its image view (s); kind tells the layout. */
public final class m3_2 {
    public final ViewGroup r;
    public final int kind;
    public final View s;

    public m3_2(ViewGroup root, int kind, View imageView) {
        this.r = root;
        this.kind = kind;
        this.s = imageView;
    }
}
