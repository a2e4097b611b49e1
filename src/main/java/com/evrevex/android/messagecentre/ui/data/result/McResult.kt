/*
 * Carries the outcome of a message load, either a list of messages or an error, and whether it
 * came from the network.
 */
package com.evrevex.android.messagecentre.ui.data.result

import com.evrevex.android.messagecentre.ui.data.domain.McMessage

/**
 * The private constructor forces use of the factories, so success is true only with non-null
 * messages and a null error.
 */
data class McResult private constructor(
    val messages: List<McMessage>?,
    val success: Boolean,
    val error: Throwable?,
    val isFromNetwork: Boolean
) {
    companion object {
        @JvmStatic
        fun forError(error: Throwable, isFromNetwork: Boolean = false): McResult =
            McResult(null, false, error, isFromNetwork)

        @JvmStatic
        fun forSuccess(messages: List<McMessage>, isFromNetwork: Boolean = false): McResult =
            McResult(messages, true, null, isFromNetwork)
    }
}
