/*
 * Holds the shared key string used to pass a component index.
 */
package com.ixrerex.droid.easyjet.data.utils

class Constants {
    companion object {
        const val COMPONENT_INDEX = "componentIndex"
    }
}
