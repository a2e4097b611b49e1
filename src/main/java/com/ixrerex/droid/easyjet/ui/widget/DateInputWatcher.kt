package com.ixrerex.droid.easyjet.ui.widget

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a date field in the "dd MM yyyy" form while the user types digits: a space goes after the
 * day and after the month, other characters are dropped, and at most eight digits are kept. While
 * deleting, no space is added after the last digit, so a space can be deleted.
 */
class DateInputWatcher(private val editText: CustomDateInputEditText) : TextWatcher {

    private var isFormatting = false
    private var isDeleting = false

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        isDeleting = count > after
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(editable: Editable?) {
        if (isFormatting || editable == null) return
        val digits = editable.filter { it.isDigit() }.take(8)
        val formatted = buildString {
            digits.forEachIndexed { index, digit ->
                if (index == 2 || index == 4) append(' ')
                append(digit)
            }
            if (!isDeleting && (digits.length == 2 || digits.length == 4)) append(' ')
        }
        if (formatted != editable.toString()) {
            isFormatting = true
            editable.replace(0, editable.length, formatted)
            editText.setSelection(editable.length)
            isFormatting = false
        }
    }
}
