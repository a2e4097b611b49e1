/*
 * Mutable pair of a message and whether it is selected, with data-class equality.
 */
package com.evrevex.android.messagecentre.ui.utils.rx.event

import com.evrevex.android.messagecentre.ui.data.domain.McMessage

data class ItemSelectEvent(
    var selected: Boolean,
    var message: McMessage
)
