/*
 * A Material text field for typing a date as day, month and year separated by spaces, read and
 * written with the pattern "dd MM yyyy". Each constructor attaches the shared date watcher, caps
 * input at 10 characters and installs a focus listener that shows the day, month, year hint only
 * while the field is focused and empty. It then loads an optional typeface from styled attributes.
 * getDate parses the current text strictly and yields null when it does not match, while setDate
 * writes a formatted date back through setText, so the watcher sees it like typed input.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import com.google.android.material.textfield.TextInputEditText
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.util.Logger
import io.github.inflationx.calligraphy3.TypefaceUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class CustomDateInputEditText : TextInputEditText {

    /**
     * Joins the three field names with single spaces, in the same day, month, year order as the
     * pattern.
     */
    val defaultHint = resources.getString(R.string.apis_form_day) +
            " " + resources.getString(R.string.apis_form_month) +
            " " + resources.getString(R.string.apis_form_year)

    var minDate: Date? = null
    var maxDate: Date? = null
    /**
     * The pattern is 2+1+2+1+4 = 10 characters, which is the same limit the length filter
     * enforces.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd MM yyyy")

    /**
     * Property initializers run before either constructor body, so the watcher already exists when
     * it is added there.
     */
    var dateWatcher: TextWatcher = DateInputWatcher(this)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        addTextChangedListener(dateWatcher)
        this.filters = arrayOf(InputFilter.LengthFilter(10))
        // The hint is recomputed only on focus changes, so typing after focusing does not bring it
        // back or remove it; losing focus always clears it.
        onFocusChangeListener = OnFocusChangeListener { _: View, hasFocus: Boolean ->
            hint = if (hasFocus) {
                if (text!!.length < 1) {
                    defaultHint
                } else {
                    ""
                }
            } else {
                ""
            }
        }

        initAttributes(context, attrs)
    }

    /**
     * Repeats the two-argument constructor's setup, so any change to one must be mirrored in the
     * other.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        addTextChangedListener(dateWatcher)
        this.filters = arrayOf(InputFilter.LengthFilter(10))
        onFocusChangeListener = OnFocusChangeListener { _: View, hasFocus: Boolean ->
            hint = if (hasFocus) {
                if (text!!.length < 1) {
                    defaultHint
                } else {
                    ""
                }
            } else {
                ""
            }
        }

        initAttributes(context, attrs)
    }

    private fun initAttributes(ctx: Context, attrs: AttributeSet) {
        val styledAttrs = ctx.obtainStyledAttributes(attrs, R.styleable.FlightTrackerTextView)
        // Index 0 of the styleable is read as an asset path; when it is absent the default
        // typeface stays.
        styledAttrs.getString(0)?.also {
            this.loadTypeface(it)
        }

        styledAttrs.recycle()
    }

    /**
     * Returns false and leaves the current typeface in place if loading throws, true after it is
     * applied.
     */
    private fun loadTypeface(asset: String): Boolean {
        val newTypeFace: Typeface
        try {
            newTypeFace = TypefaceUtils.load(resources.assets, asset)
        } catch (e: Exception) {
            Logger.d(e)
            return false
        }
        typeface = newTypeFace
        return true
    }

    fun getDate(): Date? {
        var d: Date? = null
        try {
            // Strict mode makes out-of-range fields throw, so a day of 31 with month 02 fails
            // instead of rolling over into the next month.
            dateFormat.isLenient = false
            // Incomplete text such as "05 03" throws a ParseException, which leaves d null.
            d = dateFormat.parse(getString())
        } catch (e: ParseException) {
            // Nothing to do
        }
        return d
    }

    fun getString(): String = text.toString()

    /**
     * A null date leaves the current text unchanged.
     */
    fun setDate(date: Date?) {
        date?.let {
            setText(dateFormat.format(it))
        }
    }
}
