/*
 * Changes what a screen reader gets for a view. The constructor chosen sets the mode, and
 * onInitializeAccessibilityNodeInfo checks the modes in order. The first joins a string resource
 * with extra text and sets it as the node text. The second sets a plain string as the content
 * description. The third adds a custom action whose id is accessibilityFlag and whose label is the
 * resource.
 */
package com.ixrerex.droid.easyjet.ui.utils

import android.text.TextUtils
import android.view.View

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class CustomSpeakOverAccessibility : AccessibilityDelegateCompat {

    /**
     * String resource id; stays 0 when the delegate is built from messageStr.
     */
    private var message: Int = 0
    private var accessibilityFlag: Int = 0

    private var addToMessage: String? = null
    private var messageStr: String? = null

    constructor(message: Int, accessibilityFlag: Int) {
        this.message = message
        this.accessibilityFlag = accessibilityFlag
    }

    constructor(messageStr: String?, accessibilityFlag: Int) {
        this.messageStr = messageStr
        this.accessibilityFlag = accessibilityFlag
    }

    constructor(message: Int, accessibilityFlag: Int, addToMessage: String) : super() {
        this.message = message
        this.accessibilityFlag = accessibilityFlag
        this.addToMessage = addToMessage
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)

        if (addToMessage != null) {
            // For example, a resource reading "Seat" and addToMessage "12A" give "Seat, 12A".
            val speakAllMessage = host.context.getString(message) + ", " + addToMessage
            if (!TextUtils.isEmpty(speakAllMessage)) {
                info.text = speakAllMessage
            }
        } else if (messageStr != null) {
            info.contentDescription = messageStr
        } else {
            // Here accessibilityFlag is the action id, so it must be an id Android accepts for an
            // accessibility action.
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(accessibilityFlag, host.context.getString(message)))
        }
    }
}
