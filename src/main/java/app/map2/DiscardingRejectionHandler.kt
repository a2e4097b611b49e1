/*
 * Drops any task the pool rejects: the handler only reads the queue size, then returns without
 * running the task or throwing.
 */
package app.map2

import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadPoolExecutor

class DiscardingRejectionHandler : RejectedExecutionHandler {
    override fun rejectedExecution(runnable: Runnable?, threadPoolExecutor: ThreadPoolExecutor) {
        threadPoolExecutor.queue.size
    }
}
