package app.carousel.keyline;

/** One keyline of a carousel; KeylineDebugDecoration draws a line for each. */
public final class KeylineMarker {
    /** Where the line is drawn, in pixels from the recycler view's left edge. */
    public float position;
}
