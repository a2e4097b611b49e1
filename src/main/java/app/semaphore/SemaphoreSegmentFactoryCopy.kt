/*
 * Serves as a segment-creation callback: it builds a SemaphoreSegment with the given id and
 * previous segment, which may be null, and passes 0 as the third argument.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.semaphore

import kotlinx.coroutines.sync.SemaphoreSegment

object SemaphoreSegmentFactoryCopy : (Long, SemaphoreSegment?) -> SemaphoreSegment {

    override fun invoke(
        id: Long,
        prev: SemaphoreSegment?
    ): SemaphoreSegment = SemaphoreSegment(
        id,
        prev,
        0,
    )
}
