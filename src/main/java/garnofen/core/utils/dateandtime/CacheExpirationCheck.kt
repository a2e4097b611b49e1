package garnofen.core.utils.dateandtime

import java.util.concurrent.TimeUnit

/**
 * Whether a value cached at lastExecutedTime (0 when never) is older than its lifetime, given in
 * minutes.
 */
object CacheExpirationCheck {

    fun isCacheExpired(lastExecutedTime: Long, currentTimeMillis: Long, cacheLifetime: Long): Boolean =
        currentTimeMillis - lastExecutedTime >= TimeUnit.MINUTES.toMillis(cacheLifetime)
}
