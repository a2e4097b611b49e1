package garnofen.core.utils

import dp.i0
import dp.x0_2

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
  constructor() : this(x0_2.c(), x0_2.a(), x0_2.b())
}
