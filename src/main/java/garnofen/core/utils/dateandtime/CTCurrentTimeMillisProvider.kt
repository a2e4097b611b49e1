package garnofen.core.utils.dateandtime

import javax.inject.Inject

/**
 * The clock that cache ages are measured against.
 */
class CTCurrentTimeMillisProvider @Inject constructor() {
    fun currentTimeMillis(): Long = System.currentTimeMillis()
}
