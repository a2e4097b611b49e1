package cydalor

/** How many values a listener has heard, and their least, greatest and mean value. */
internal data class VitalSummary(
  val count: Int,
  val min: Double,
  val max: Double,
  val mean: Double,
) {
  companion object {
    // No value yet: any first value becomes the least and the greatest.
    val EMPTY = VitalSummary(0, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, 0.0)
  }
}
