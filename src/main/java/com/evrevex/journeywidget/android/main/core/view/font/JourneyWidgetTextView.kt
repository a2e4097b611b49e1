package com.evrevex.journeywidget.android.main.core.view.font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The journey widget's text view; the widget's views set its text and font.
 */
class JourneyWidgetTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr)
