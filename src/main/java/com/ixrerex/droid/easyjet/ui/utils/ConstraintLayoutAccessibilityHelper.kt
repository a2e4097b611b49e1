/*
 * Turns the views this ConstraintLayout helper references into one screen-reader item. Before
 * layout, it marks each referenced view as not important for accessibility. When the helper's own
 * event is populated, it collects the text of the referenced views that are visible. The helper
 * itself is made focusable for screen readers at construction.
 */
package com.ixrerex.droid.easyjet.ui.utils

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityEvent

import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class ConstraintLayoutAccessibilityHelper @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintHelper(context, attrs, defStyleAttr) {

    override fun onPopulateAccessibilityEvent(event: AccessibilityEvent) {
        super.onPopulateAccessibilityEvent(event)
        val parentLayout = parent as? ConstraintLayout
        // Acts only inside a ConstraintLayout. The event text is cleared first so it carries only
        // the referenced views' text, and gone or invisible views add nothing.
        parentLayout?.let { parent ->
            event.text.clear()

            for (viewId in mIds) {
                val view = parent.getViewById(viewId)
                if (view != null && view.visibility == View.VISIBLE) {
                    view.onPopulateAccessibilityEvent(event)
                }
            }
        }
    }

    override fun updatePreLayout(container: ConstraintLayout) {
        super.updatePreLayout(container)
        mReferenceIds?.let {
            // Re-resolves the XML reference ids string into view ids before the loop below uses
            // mIds.
            setIds(it)
        }

        for (viewId in mIds) {
            container.getViewById(viewId)?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }

    init {
        // Support accessibility
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        if (Build.VERSION.SDK_INT >= 28) {
            isScreenReaderFocusable = true
        } else {
            isFocusable = true
        }
    }
}
