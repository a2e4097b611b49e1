/*
 * Message centre display options; all three toolbar flags default to true, the typeface to null.
 */
package com.evrevex.android.messagecentre.ui.config

import android.graphics.Typeface

data class MessageCentreConfig(
    val showMessagesToolbar: Boolean = true,
    val showDetailsToolbar: Boolean = true,
    val toolbarBackEnabled: Boolean = true,
    val typeface: Typeface? = null,
)
