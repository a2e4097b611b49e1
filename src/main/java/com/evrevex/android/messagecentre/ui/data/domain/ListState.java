/*
 * Defines two states, CLOSED and OPEN, with no data or behavior attached.
 */
package com.evrevex.android.messagecentre.ui.data.domain;

public enum ListState {
    CLOSED,
    OPEN
}
