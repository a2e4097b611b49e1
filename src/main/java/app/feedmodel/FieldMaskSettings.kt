package app.feedmodel

/** The fields of each flight that the feed fills in (the paths of the query's field mask). */
data class FieldMaskSettings(val paths: List<String>)
