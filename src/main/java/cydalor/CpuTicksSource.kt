package cydalor

/** Gives the CPU time that this process has used, in clock ticks, or null when it can't be read. */
internal interface CpuTicksSource {
  fun readCpuTicks(): Double?
}
