package app.executor

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

/** Makes the executor's threads, named after it and numbered from firstIndex: "name-0", "name-1" ... */
class NamedThreadFactory(private val name: String, firstIndex: Int) : ThreadFactory {
    private val next = AtomicInteger(firstIndex)

    override fun newThread(runnable: Runnable): Thread = Thread(runnable, "$name-${next.getAndIncrement()}")
}
