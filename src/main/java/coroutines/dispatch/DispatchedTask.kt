/*
 * Runs a dispatched continuation on a worker: run installs the coroutine's thread context, takes
 * the task's state once, and resumes the wrapped continuation with a value, an exception, or the
 * job's cancellation cause. Subclasses supply delegate and takeState and may override how a state
 * splits into a result or an exception. The thread context is restored in a finally block, and any
 * throwable thrown inside run is reported through handleFatalException rather than escaping.
 */
package coroutines.dispatch

import coroutines.errors.CoroutinesInternalError
import coroutines.internal.DispatchedContinuation
import coroutines.internal.NO_THREAD_ELEMENTS
import coroutines.internal.restoreThreadContext
import coroutines.internal.updateThreadContext
import coroutines.scheduling.Task

import java.util.concurrent.CancellationException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class DispatchedTask(@JvmField var resumeMode: Int): Task(0L, false) {
    public abstract val delegate : Continuation<Any?>

    // If the state is a CompletedExceptionally, its exception is returned,
    // else null is returned
    open fun getExceptionalResult(state: Any?) : Throwable? =
        (state as? CompletedExceptionally)?.cause

   /**
    * Called when the job of the context is no longer active before resuming.
    */
    public open fun onCancellation(cause: CancellationException?) { }

    open fun getSuccessfulResult(state: Any?): Any? = state

   /**
    * State taken by [run] before resuming.
    */
    abstract fun takeState(): Any?

    public override fun run() {
        try {
            // run requires delegate to be a DispatchedContinuation; any other type throws
            // ClassCastException, which the outer catch reports as fatal.
            val delegate = delegate as DispatchedContinuation<Any?>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            val oldValue = updateThreadContext(context, countOrElement)
            // A completion is looked up only when updateThreadContext returned something other
            // than NO_THREAD_ELEMENTS.
            val undispatchedCompletion: UndispatchedCoroutine<*>? =
                if (oldValue !== NO_THREAD_ELEMENTS) continuation.updateUndispatchedCompletion(context, oldValue) else null
            try {
                val jobContext = continuation.context
                val value = takeState() // NOTE: Must take state in any case, even if cancelled
                val exception = getExceptionalResult(value)
                // The job is consulted only for a successful state in cancellable mode, so an
                // exceptional state resumes with its own exception even if the job is already
                // cancelled.
                val job : Job? = if (exception == null && isCancellableMode(resumeMode)) jobContext[Job] else null
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancellation(cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null)
                        continuation.resumeWithException(exception)
                    else
                        continuation.resume(getSuccessfulResult(value))
                }
            } finally {
                // With an undispatched completion, its clearThreadContext result decides whether
                // the context is restored here; without one it is always restored.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            handleFatalException(e)
        }
    }

    public fun handleFatalException(exception: Throwable) =
        handleCoroutineException(delegate.context, CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                exception))
}
