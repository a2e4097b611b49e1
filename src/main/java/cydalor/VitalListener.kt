package cydalor

/** Hears the running summary of a vital's values. */
internal interface VitalListener {
  fun onStats(stats: VitalSummary)
}
