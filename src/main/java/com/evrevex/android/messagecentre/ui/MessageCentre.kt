/*
 * Holds a process-wide injector and reaches the manager and sync through it. init must run before
 * clearCache or syncMessages, or reading the lateinit injector throws.
 */
package com.evrevex.android.messagecentre.ui

import com.evrevex.android.messagecentre.ui.builder.MessageCentreInjector

@Suppress("unused")
class MessageCentre {

    companion object {
        lateinit var injector: MessageCentreInjector

        fun init(injector: MessageCentreInjector): MessageCentre {
            this.injector = injector
            return MessageCentre()
        }

        fun clearCache() {
            injector.getMessageCentreComponent().exposeMessageCentreManager().clearAllData()
        }

        fun syncMessages() = injector.syncMessages()
    }
}
