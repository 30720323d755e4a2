/*
 * Each requestUpdateInfo call asks UpdateService at once with this app's package name and wraps
 * the answer in an already completed TaskResult; the registry shares this manager's context.
 */
package updates;

import android.content.Context;

import store.UpdateService;
import tasks.TaskResult;

/** The app's in-app update client: asks the store's update service and keeps the install listeners. */
public final class UpdateManager {
    public final Context context;
    public final ListenerRegistry registry;

    public UpdateManager(Context context) {
        this.context = context;
        this.registry = new ListenerRegistry(context);
    }

    public final TaskResult requestUpdateInfo() {
        return new TaskResult(UpdateService.requestUpdateInfo(context.getPackageName()));
    }
}
