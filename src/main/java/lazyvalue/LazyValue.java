/*
 * Wraps Kotlin's lazy, so the initializer runs on the first getValue and its result is returned
 * afterwards; getValue casts that result to AdManager.
 */
package lazyvalue;

import admanager.AdManager;
import functions.NoArgFunction;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The ad manager, created by the initializer on first use and then kept. */
public final class LazyValue {
    private final Lazy<Object> lazy;

    public LazyValue(NoArgFunction initializer) {
        this.lazy = LazyKt.lazy(initializer::invoke);
    }

    public AdManager getValue() {
        return (AdManager) lazy.getValue();
    }
}
