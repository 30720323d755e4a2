package dimens;

/** A dimension value. */
public interface Dimension {
}
