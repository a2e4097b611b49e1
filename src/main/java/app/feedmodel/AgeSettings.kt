package app.feedmodel

/** How old, in seconds, a flight's last position may be for the feed to send it (the query's maxage). */
data class AgeSettings(val maxAgeSeconds: Int)
