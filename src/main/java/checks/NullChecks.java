/*
 * Static wrappers over Kotlin's Intrinsics checks; each throws the Kotlin runtime's exception when
 * its value is null, naming the parameter or expression it was given.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null and lateinit checks that the app's classes were compiled with. */
public final class NullChecks {
    private NullChecks() {
    }

    /** Throws UninitializedPropertyAccessException for a lateinit property read before it is set. */
    public static void throwUninitializedProperty(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * Throws when value is null, with parameterName in the message.
     */
    public static void checkParameterNotNull(Object value, String parameterName) {
        Intrinsics.checkNotNullParameter(value, parameterName);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
