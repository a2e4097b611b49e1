/*
 * Bundles the main, computation and IO dispatchers; the injected no-arg constructor supplies
 * Dispatchers.Main, Default and IO, while the primary constructor accepts any three.
 */
package garnofen.core.utils

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

import javax.inject.Inject

data class CoroutinesDispatcherProvider(
  val main: CoroutineDispatcher,
  val computation: CoroutineDispatcher,
  val io: CoroutineDispatcher
) {
  @Inject
  constructor() : this(Dispatchers.Main, Dispatchers.Default, Dispatchers.IO)
}
