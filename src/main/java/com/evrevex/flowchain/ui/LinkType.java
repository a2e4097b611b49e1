/*
 * Enumerates the three kinds of link a tile's linkUrl can carry.
 */
package com.evrevex.flowchain.ui;

public enum LinkType {
    EXTERNAL_URL, IN_APP_PAGE, INTERNAL_URL
}
