/*
 * Gives the details presenter the message, whether the extra button applies, and a way to close
 * the screen.
 */
package com.evrevex.android.messagecentre.ui.screens.details.core

import com.evrevex.android.messagecentre.ui.data.domain.McMessage

interface DetailsInteractor {
    fun finish()
    fun getMessage(): McMessage
    fun isViewMoreShown(): Boolean
}
