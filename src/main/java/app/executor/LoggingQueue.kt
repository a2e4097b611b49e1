package app.executor

import logging.Logger2
import reporting.ExecutorReporter
import java.util.concurrent.LinkedBlockingQueue

/** The tasks that wait for the executor named name, in arrival order. */
class LoggingQueue(
    val name: String,
    val logger: Logger2,
    val reporter: ExecutorReporter,
) : LinkedBlockingQueue<Runnable>()
