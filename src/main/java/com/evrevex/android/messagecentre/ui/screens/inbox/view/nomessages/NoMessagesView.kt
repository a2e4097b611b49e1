/*
 * Provides a FrameLayout that inflates the empty-inbox layout into itself when constructed, and
 * @JvmOverloads lets both code and XML inflation create it.
 */
package com.evrevex.android.messagecentre.ui.screens.inbox.view.nomessages

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.evrevex.android.messagecentre.ui.R

class NoMessagesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.mc_view_no_messages, this)
    }
}
