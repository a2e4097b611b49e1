package com.ixrerex.android.engage

/**
 * The item EngageClientRx emits for calls that return nothing, once the call has finished.
 */
enum class EngageRx {
    SUCCESS
}
