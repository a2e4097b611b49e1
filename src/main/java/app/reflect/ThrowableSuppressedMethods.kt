package app.reflect

import java.lang.reflect.Method

/**
 * Reflective handle to [Throwable]'s `addSuppressed(Throwable)`, or null where the runtime lacks it.
 */
object ThrowableSuppressedMethods {

    /**
     * Matches a public method by name and a single Throwable parameter. The lookup runs once, on
     * first use of the object.
     */
    val addSuppressedMethod: Method? =
        Throwable::class.java.methods
            .find { it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java }

}
