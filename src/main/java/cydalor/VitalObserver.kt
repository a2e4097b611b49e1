package cydalor

/** Takes the values of one vital (such as frames per second) and tells its listeners of them. */
internal interface VitalObserver {
  fun onValue(value: Double)

  fun addListener(listener: VitalListener)

  fun removeListener(listener: VitalListener)
}
