/*
 * Inflates the six-item premium cover list into itself. When the view is built from XML, every
 * item gets the same text color.
 */
package garnofen.core.ui.views.insurance

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout

import garnofen.core.R
import garnofen.core.ui.views.atomic.TextView

class InsurancePremiumItems @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

init {
    inject(context, attrs)
}

private fun inject(context: Context, attrs: AttributeSet?) {

    val rootView = inflate(context, R.layout.ct_insurance_premium_cover_items, this)

    // Views built in code pass null attrs and keep the layout's text colors. From XML, a missing
    // textColor attribute still paints all six items black.
    attrs?.let {
        val styledAttributes = this.context.getTheme().obtainStyledAttributes(attrs, R.styleable.InsurancePremiumItems, 0, 0)
        try {
            val textColor = styledAttributes.getColor(R.styleable.InsurancePremiumItems_android_textColor, Color.BLACK)
            // The !! throws if the layout lacks this id.
            rootView.findViewById<TextView>(R.id.insurance_premium_item1)!!.setTextColor(textColor)
            rootView.findViewById<TextView>(R.id.insurance_premium_item2)!!.setTextColor(textColor)
            rootView.findViewById<TextView>(R.id.insurance_premium_item3)!!.setTextColor(textColor)
            rootView.findViewById<TextView>(R.id.insurance_premium_item4)!!.setTextColor(textColor)
            rootView.findViewById<TextView>(R.id.insurance_premium_item5)!!.setTextColor(textColor)
            rootView.findViewById<TextView>(R.id.insurance_premium_item6)!!.setTextColor(textColor)

        } finally {
            styledAttributes.recycle()
        }
    }
}
}
