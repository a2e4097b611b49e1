package app.map

/** Unit the radar shows speeds in. */
enum class SpeedUnit { KNOTS, KPH, MPH }
