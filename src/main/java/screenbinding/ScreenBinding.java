/*
 * Inflates a layout and looks up four views by id once, so activities reach them as firstView to
 * fourthView; what each field holds depends on the order of ids the caller passes.
 */
package screenbinding;

import android.view.LayoutInflater;
import android.view.View;

/** The views of a screen layout: its root and four views looked up by id. */
public final class ScreenBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    public ScreenBinding(View root, int firstId, int secondId, int thirdId, int fourthId) {
        this.root = root;
        // findViewById returns null for an id not in the layout, so a wrong id shows up only when
        // the field is used.
        this.firstView = root.findViewById(firstId);
        this.secondView = root.findViewById(secondId);
        this.thirdView = root.findViewById(thirdId);
        this.fourthView = root.findViewById(fourthId);
    }

    public static ScreenBinding inflate(LayoutInflater inflater, int layout, int firstId, int secondId, int thirdId, int fourthId) {
        return new ScreenBinding(inflater.inflate(layout, null, false), firstId, secondId, thirdId, fourthId);
    }
}
