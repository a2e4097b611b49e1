/*
 * A labelled date field that takes its label, two hint strings and a text spacing from XML
 * attributes. It switches between a hint container and a date container. Callers fill it with
 * showDateValues or reset it with showDatePlaceholder. startAnimation is redirected to whichever
 * pair of text views is currently visible.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.databinding.DateSelectionViewBinding
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show
import com.ixrerex.droid.easyjet.R

class DateSelectionView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var binding: DateSelectionViewBinding? = null

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DateSelectionView, 0, 0)
        // Styleable indices: 0 label, 1 day-of-week-and-date hint, 2 margin, 3 month-and-year hint
        val labelText = styledAttributes.getString(0)
        val hintDateAndDayOfTheWeek = styledAttributes.getString(1)
        val hintMonthAndYear = styledAttributes.getString(3)
        val marginBetweenLabelAndText = styledAttributes.getDimensionPixelSize(2, 0)

        // Inflation must come before the setters below, because each of them goes through
        // getBinding(), which throws while binding is still null.
        binding = DateSelectionViewBinding.inflate(LayoutInflater.from(context), this, true)
        styledAttributes.recycle()

        setLabel(labelText)
        setHintDateAndDayOfTheWeek(hintDateAndDayOfTheWeek)
        setHintMonthAndYear(hintMonthAndYear)

        setMarginBetweenLabelAndText(marginBetweenLabelAndText)
    }

    /**
     * Throws if used before init has inflated the layout. Nothing in this class sets binding back
     * to null.
     */
    private fun getBinding(): DateSelectionViewBinding = binding!!

    private fun setHintDateAndDayOfTheWeek(textToSet: String?) {
        // A null attribute leaves the text from the inflated layout in place instead of clearing
        // it. The same holds for the other two text setters.
        textToSet?.let { getBinding().dayOfWeekAndDateViewHint.text = it }
    }

    private fun setHintMonthAndYear(textToSet: String?) {
        textToSet?.let { getBinding().monthAndYearViewHint.text = it }
    }

    private fun setLabel(textToSet: String?) {
        textToSet?.let { getBinding().dateLabelView.text = it }
    }

    val label: CharSequence
        get() = getBinding().dateLabelView.text

    val dayOfWeekAndDateText: CharSequence
        get() = getBinding().dayOfWeekAndDateView.text

    val monthAndYearText: CharSequence
        get() = getBinding().monthAndYearView.text

    /**
     * One LayoutParams instance is shared by all four text views. Each gets WRAP_CONTENT size and
     * only a top margin, which is 0 when the XML attribute is absent. Any layout params these
     * views had from the layout file are replaced.
     */
    private fun setMarginBetweenLabelAndText(marginInPx: Int) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, marginInPx, 0, 0)
        getBinding().dayOfWeekAndDateViewHint.layoutParams = layoutParams
        getBinding().monthAndYearViewHint.layoutParams = layoutParams
        getBinding().dayOfWeekAndDateView.layoutParams = layoutParams
        getBinding().monthAndYearView.layoutParams = layoutParams
    }

    fun showDateValues(formattedDayOfWeekAndDate: String, formattedMonthAndYear: String) {
        with(getBinding()) {
            hintContainer.hide()
            dateContainer.show()
            dayOfWeekAndDateView.text = formattedDayOfWeekAndDate
            monthAndYearView.text = formattedMonthAndYear
        }
    }

    fun showDatePlaceholder() {
        with(getBinding()) {
            dateContainer.hide()
            hintContainer.show()
            // Clearing the texts makes dayOfWeekAndDateText and monthAndYearText return empty
            // while the placeholder is showing.
            dayOfWeekAndDateView.text = ""
            monthAndYearView.text = ""
        }
    }

    override fun startAnimation(animation: Animation?) {
        // Only dateContainer's visibility is checked. When it is VISIBLE the value texts animate;
        // when it is INVISIBLE or GONE the hint texts animate. super is not called, so the view
        // itself is not animated.
        if (getBinding().dateContainer.visibility == View.VISIBLE) {
            getBinding().dayOfWeekAndDateView.startAnimation(animation)
            getBinding().monthAndYearView.startAnimation(animation)
        } else {
            getBinding().dayOfWeekAndDateViewHint.startAnimation(animation)
            getBinding().monthAndYearViewHint.startAnimation(animation)
        }
    }
}
