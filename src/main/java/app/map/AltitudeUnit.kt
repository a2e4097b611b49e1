package app.map

/** Unit the radar shows altitudes in. */
enum class AltitudeUnit { FEET, METERS }
