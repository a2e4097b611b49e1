/*
 * Executor that runs every task on one named worker thread and queues the rest in a LoggingQueue.
 * After each task it passes the task and any thrown error to CommonUtils.reportExecutionFailure.
 */
package app.executor

import concurrency.ManagedExecutor
import logging.Logger2
import reporting.ExecutorReporter
import support.CommonUtils
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class LoggingThreadPool(
    name: String,
    val logger: Logger2,
    reporter: ExecutorReporter,
) : ThreadPoolExecutor(
        1,
        1,
        KEEP_ALIVE_MILLIS,
        TimeUnit.MILLISECONDS,
        LoggingQueue(name, logger, reporter),
        NamedThreadFactory(name, 0),
    ),
    ManagedExecutor {
    public override fun afterExecute(
        runnable: Runnable?,
        throwable: Throwable?,
    ) {
        super.afterExecute(runnable, throwable)
        CommonUtils.reportExecutionFailure(runnable, throwable, logger)
    }

    companion object {
        /**
         * This is 5000 ms. With core and maximum size both 1, it only matters if core threads may
         * time out.
         */
        @JvmField
        val KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(5)
    }
}
