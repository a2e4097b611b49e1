/*
 * Handles tasks a ThreadPoolExecutor refuses by writing one log entry at level 5 under the
 * maintainer and telemetry categories, tagged with the executor context name.
 */
package app.executor

import logging.LogCategory
import logging.Logger2
import logs.DefaultLogger
import reporting.ExecutorReporter
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

class LoggingRejectionHandler(
    val contextName: String,
    val logger: Logger2,
    reporter: ExecutorReporter,
) : RejectedExecutionHandler {
    override fun rejectedExecution(
        runnable: Runnable?,
        executor: ThreadPoolExecutor?,
    ) {
        // A null runnable logs nothing. The task is neither run nor rethrown, so a rejection drops
        // it and leaves only the log entry.
        if (runnable != null) {
            val logScope = listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY)
            (logger as DefaultLogger).log(
                5,
                logScope,
                { "Runnable $runnable task failure execution." },
                null,
                false,
                mapOf("executor.context" to contextName),
            )
        }
    }
}
