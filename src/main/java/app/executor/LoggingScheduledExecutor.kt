/*
 * Single-thread scheduled executor whose constructor picks one of two failure paths. Kind 0 keeps
 * a Logger2 and passes each finished task to CommonUtils.reportExecutionFailure. Kind 1 keeps a
 * TargetType and hands any failure to its failureHandler. afterExecute casts target according to
 * kind, so the two fields must stay paired.
 */
package app.executor

import logging.Logger2
import reporting.ExecutorReporter
import scheduler.HandlerType
import scheduler.TargetType
import support.CommonUtils
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor

class LoggingScheduledExecutor : ScheduledThreadPoolExecutor {
    val kind: Int
    val target: Any

    constructor(context: TargetType, t: HandlerType) : super(1, t) {
        target = context
        kind = 1
    }

    constructor(loggerKey: String, logger: Logger2, reporter: ExecutorReporter) : super(
        1,
        NamedThreadFactory(loggerKey, 0),
        LoggingRejectionHandler(loggerKey, logger, reporter),
    ) {
        target = logger
        kind = 0
    }

    public override fun afterExecute(
        runnable: Runnable?,
        throwable: Throwable?,
    ) {
        when (kind) {
            0 -> {
                super.afterExecute(runnable, throwable)
                CommonUtils.reportExecutionFailure(runnable, throwable, target as Logger2)
            }

            else -> {
                super.afterExecute(runnable, throwable)
                var t: Throwable? = throwable
                // Tasks given to schedule or submit are wrapped in futures that catch their own
                // exceptions, so throwable arrives null. Calling get on a done future rethrows the
                // failure as an ExecutionException, whose cause is the real error. Only done
                // futures are read, so get never blocks, and cancellations are ignored.
                if (runnable is Future<*> && t == null) {
                    try {
                        if (runnable.isDone) runnable.get()
                    } catch (e: CancellationException) {
                    } catch (e: ExecutionException) {
                        t = e.cause
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                    }
                }
                if (t != null) {
                    (target as TargetType).failureHandler.handle(t)
                }
            }
        }
    }
}
