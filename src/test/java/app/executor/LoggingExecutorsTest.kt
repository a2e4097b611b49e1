package app.executor

import android.util.Log
import logs.DefaultLogger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import reporting.ExecutorReporter
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** The SDK's executors log what goes wrong with their tasks instead of losing it. */
@RunWith(RobolectricTestRunner::class)
class LoggingExecutorsTest {
    @Test
    fun failureOfAPooledTaskIsLogged() {
        val pool = LoggingThreadPool("upload", DefaultLogger("Pool"), object : ExecutorReporter {})
        pool.submit { throw IllegalStateException("boom") }
        pool.shutdown()
        pool.awaitTermination(5, TimeUnit.SECONDS)

        val entry = ShadowLog.getLogsForTag("Pool").single()
        assertEquals(Log.ERROR, entry.type)
        assertTrue(entry.msg, entry.msg.contains("IllegalStateException: boom"))
    }

    // A task that an executor refuses is dropped, and the refusal is logged with the executor's name.
    @Test
    fun rejectedTaskIsLoggedAndNotRun() {
        val handler = LoggingRejectionHandler("feed", DefaultLogger("Exec"), object : ExecutorReporter {})
        val pool = ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, SynchronousQueue(), handler)
        pool.shutdown()
        var ran = false

        pool.execute { ran = true }

        assertFalse(ran)
        val entry = ShadowLog.getLogsForTag("Exec").single()
        assertEquals(Log.WARN, entry.type)
        assertTrue(entry.msg, entry.msg.contains("task failure execution") && entry.msg.contains("executor.context=feed"))
    }
}
