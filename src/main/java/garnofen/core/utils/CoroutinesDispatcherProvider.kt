package garnofen.core.utils

import kotlinx.coroutines.CoroutineDispatcher as i0
import kotlinx.coroutines.Dispatchers

import javax.inject.Inject

data class CoroutinesDispatcherProvider(
  val main: i0,
  val computation: i0,
  val io: i0
) {
  /**
   * Injection uses this constructor, and tests can pass their own three values to the primary one.
   */
  @Inject
  constructor() : this(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
}
