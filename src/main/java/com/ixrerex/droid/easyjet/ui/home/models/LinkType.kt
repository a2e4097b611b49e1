package com.ixrerex.droid.easyjet.ui.home.models

/**
 * Enum representing different types of links.
 */
enum class LinkType {
    /** Represents a link to an in-app page. */
    IN_APP_PAGE,

    /** Represents an internal link. */
    INTERNAL,

    /** Represents an external link. */
    EXTERNAL,

    /** Represents no specific link type. */
    NONE
}
