package com.evrevex.android.messagecentre.ui.utils.events

/**
 * The message centre's event bus, one per MessageCentreComponent, handed to the inbox list.
 */
class RxBus
