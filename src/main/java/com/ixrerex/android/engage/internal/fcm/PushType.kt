package com.ixrerex.android.engage.internal.fcm

/**
 * The kind of an Engage push: a text message to show, a silent one that carries data, or one
 * that is neither.
 */
enum class PushType {
    TEXT,
    SILENT,
    INVALID
}
