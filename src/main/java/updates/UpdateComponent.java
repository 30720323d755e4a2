/*
 * Creates one UpdateManager from the context at construction; managerProvider returns that same
 * instance on every get.
 */
package updates;

import appcontext.ContextRef;
import component.ComponentProvider;

/** The update component: managerProvider gives the one UpdateManager of the process. */
public final class UpdateComponent {
    public final ComponentProvider managerProvider;

    public UpdateComponent(ContextRef contextRef) {
        UpdateManager manager = new UpdateManager(contextRef.context);
        this.managerProvider = () -> manager;
    }
}
