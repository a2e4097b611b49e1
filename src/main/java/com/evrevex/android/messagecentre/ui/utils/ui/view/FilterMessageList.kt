/*
 * Static helper that returns a new list holding the messages whose status is not DELETED.
 */
package com.evrevex.android.messagecentre.ui.utils.ui.view

import com.ixrerex.android.messagecentre.client.model.MessageStatus
import com.evrevex.android.messagecentre.ui.data.domain.McMessage

class FilterMessageList {


    companion object {
        /**
         * Keeps the input order and leaves the input unchanged; an empty input gives an empty
         * list.
         */
        fun getMessagesWithoutDeleteStatus(inputList: List<McMessage>): List<McMessage> {
            val filterList = mutableListOf<McMessage>()
            inputList.forEach { mcMessage->
                if (mcMessage.messageStatus != MessageStatus.DELETED) {
                    filterList.add(mcMessage)
                }
            }
            return filterList
        }
    }
}
