/*
 * Exposes one shared string key through a companion object as Constants.MESSAGE_EXTRA_PARAM.
 */
package com.evrevex.android.messagecentre.ui.utils

class Constants {
    companion object {
        val MESSAGE_EXTRA_PARAM = "messageParam"
    }
}
