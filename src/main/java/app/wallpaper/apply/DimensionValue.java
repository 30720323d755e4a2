/*
 * Wraps one float as a Dimension. The value is fixed at construction.
 */
package app.wallpaper.apply;

import dimens.Dimension;

public final class DimensionValue implements Dimension {
    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
