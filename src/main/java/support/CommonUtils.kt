package support

import android.util.Log
import logging.LogCategory
import logging.Logger2
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future

object CommonUtils {

    /**
     * Logs the failure of a task that an executor ran. A scheduled or submitted task arrives as a
     * Future that holds its own exception, which is read back from it; a cancelled task is no
     * failure.
     */
    @JvmStatic
    fun reportExecutionFailure(runnable: Runnable?, throwable: Throwable?, logger: Logger2) {
        var t = throwable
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
            logger.log(
                Log.ERROR,
                listOf(LogCategory.MAINTAINER, LogCategory.TELEMETRY),
                { "Uncaught exception during the task execution" },
                t,
                false,
                emptyMap(),
            )
        }
    }
}
