/*
 * Wraps the system AccessibilityManager around touch exploration: registering a state listener,
 * checking whether it is on, and making or stopping speech. Every speaking call is gated by
 * isEnabled(), which is false when the context or manager is null, so such calls then do nothing.
 * Only the most recently added listener is remembered, and removeStateChangeListener removes just
 * that one.
 */
package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class EJAccessibilityUtils(context: Context?) {
    /**
     * Null when no context is given; every use below goes through ?. for that reason.
     */
    val accessibilityManager = context?.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    private var stateChangeListener: AccessibilityManager.TouchExplorationStateChangeListener? = null
    fun addStateChangeListener(listener:AccessibilityManager.TouchExplorationStateChangeListener){
        stateChangeListener = listener
        accessibilityManager?.addTouchExplorationStateChangeListener(listener)
    }

    /**
     * The wrapper object, not the lambda, is what gets stored, so removal later matches the
     * registered instance.
     */
    fun addStateChangeListener(listener: (isEnabled: Boolean) -> Unit) {
        addStateChangeListener(object : AccessibilityManager.TouchExplorationStateChangeListener {
            override fun onTouchExplorationStateChanged(isEnabled: Boolean) {
                listener(isEnabled)
            }
        })
    }

    fun removeStateChangeListener() {
        stateChangeListener?.let { accessibilityManager?.removeTouchExplorationStateChangeListener(it) }
    }

    fun isEnabled(): Boolean = accessibilityManager?.isTouchExplorationEnabled ?:false
    /**
     * A count of 1 uses msgSingle and every other count, 0 included, uses msgPlural. The text is
     * appended with no separator, so 3 and " flights" give "3 flights".
     */
    fun accessibilityAnnouncements(view:View?, number:Int, msgSingle:String, msgPlural:String){
        if (isEnabled()){
            when(number){
                1 -> if (view != null) {
                    view?.announceForAccessibility(number.toString() + msgSingle)
                }
                else -> if (view != null) {
                    view?.announceForAccessibility(number.toString() + msgPlural)
                }
            }
        }
    }

    /** Has the screen reader speak the message, while touch exploration is on (as the announcements above). */
    fun announce(message: String) {
        if (isEnabled()) {
            val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            event.text.add(message)
            accessibilityManager?.sendAccessibilityEvent(event)
        }
    }

    /** Stops what the screen reader is still saying, as a screen is left. */
    fun hideAll() {
        if (isEnabled()) {
            accessibilityManager?.interrupt()
        }
    }
}

/**
 * Property-style access to isEnabled(), for callers that prefer it.
 */
val EJAccessibilityUtils.isEnabled: Boolean get() = isEnabled()
