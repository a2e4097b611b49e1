/*
 * Empty marker class with no fields or members; only its type carries meaning.
 */
package com.evrevex.android.messagecentre.ui.utils.events

class RemoveReadyEvent
