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

/** A task that an executor refuses is dropped, and the refusal is logged with the executor's name. */
@RunWith(RobolectricTestRunner::class)
class LoggingRejectionHandlerTest {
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
