/*
 * Kinds of link target a clickable element may point to.
 */
package com.evrevex.journeytracker.configuration.ui;

public enum LinkType {
    NONE, EXTERNAL_URL, IN_APP_PAGE, INTERNAL_URL
}
