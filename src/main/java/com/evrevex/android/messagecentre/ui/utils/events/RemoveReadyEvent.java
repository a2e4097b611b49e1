/*
 * Empty event type with no fields; receivers can act only on its type.
 */
package com.evrevex.android.messagecentre.ui.utils.events;

public final class RemoveReadyEvent {
    public RemoveReadyEvent() {
    }
}
