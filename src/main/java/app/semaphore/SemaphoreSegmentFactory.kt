@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

object SemaphoreSegmentFactory : (Long, SemaphoreSegment?) -> SemaphoreSegment {

    /**
     * Creates segment id linked after prev, always with 0 as the third argument.
     */
    override fun invoke(
        id: Long,
        prev: SemaphoreSegment?
    ): SemaphoreSegment = SemaphoreSegment(
        id,
        prev,
        0,
    )
}
