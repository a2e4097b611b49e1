package crash

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CrashReporterTest {

    /** No FirebaseApp is started here, as at the app's start: the crash still reaches the handler before. */
    @Test
    fun uncaughtErrorReachesThePreviousHandler() {
        val saved = Thread.getDefaultUncaughtExceptionHandler()
        var seen: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, error -> seen = error }
        try {
            CrashReporter.init(RuntimeEnvironment.getApplication())
            val error = IllegalStateException("crash")
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), error)
            assertSame(error, seen)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(saved)
        }
    }
}
