package analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The analytics session of one app run, which the screens and the application hold.
 */
@Singleton
class LocalAnalyticSession @Inject constructor()
