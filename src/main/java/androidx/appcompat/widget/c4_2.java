package androidx.appcompat.widget;

import appcontext.ContextRef;
import component.ComponentProvider;
import updates.UpdateManager;

/** The update component: w gives the one UpdateManager of the process. */
public final class c4_2 {
    public final ComponentProvider w;

    public c4_2(ContextRef contextRef) {
        UpdateManager manager = new UpdateManager(contextRef.context);
        this.w = () -> manager;
    }
}
