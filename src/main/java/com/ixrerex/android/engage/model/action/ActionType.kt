package com.ixrerex.android.engage.model.action

/**
 * The kind of action a notification button carries.
 */
enum class ActionType {
    NO_ACTION,
    DEEP_LINK,
    EXTERNAL_LINK,
    UNKNOWN
}
