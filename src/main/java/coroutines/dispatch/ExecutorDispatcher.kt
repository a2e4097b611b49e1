/*
 * Base for coroutine dispatchers that run on a closeable Executor.
 */
package coroutines.dispatch

import kotlinx.coroutines.CoroutineDispatcher

import java.io.Closeable
import java.util.concurrent.Executor

abstract class ExecutorDispatcher: CoroutineDispatcher(), Closeable {

    abstract val executor: Executor
}
