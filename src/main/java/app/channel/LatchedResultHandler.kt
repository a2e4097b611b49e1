/*
 * Lets a waiting thread resume after a platform method call: each outcome counts the shared latch
 * down once, success stores the result only if it is a map (otherwise null), and notImplemented
 * sets the shared flag.
 */
package app.channel

import platform.MethodResult
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref

// Stores a map result (or records notImplemented) and releases the waiting latch.
class LatchedResultHandler(
    val holder: Ref.ObjectRef<Map<*, *>?>,
    val latch: CountDownLatch,
    val notified: Ref.BooleanRef
) : MethodResult {
    override fun success(result: Any?) {
        // A non-map result becomes null here, so the caller cannot tell it apart from a null
        // reply.
        holder.element = result as? Map<*, *>
        latch.countDown()
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        latch.countDown()
    }

    override fun notImplemented() {
        notified.element = true
        latch.countDown()
    }
}
