package updates;

import androidx.appcompat.widget.c4_2;

/** Holds the process-wide update component. */
public final class UpdateManagerFactory {
    public static c4_2 component;
}
