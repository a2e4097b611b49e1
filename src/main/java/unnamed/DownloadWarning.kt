package unnamed

import analytics.AnalyticsEvent

/**
 * The brochure's download warning turned down: the user chose to view the brochure online
 * rather than download it over a mobile network.
 */
class DownloadWarning : AnalyticsEvent("Bistro and Boutique brochure", "Download warning", "View online")
