/*
 * Pairs a registered channel with the runnable built for it.
 */
package app.feed

import app.ui.UiTaskRunnable

import io.grpc.ManagedChannel

data class ManagedChannelInstance(
    val channel: ManagedChannel,
    val channelStateRunnable: UiTaskRunnable
)
