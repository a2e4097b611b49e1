/*
 * Checks form input and reports failures on the widget itself. The TextInputLayout checks read the
 * field through getString, clear any old error, set the given message on failure and return false,
 * so callers can chain them. The CompoundedTextView check shows a Toast instead.
 */
package com.ixrerex.droid.easyjet.util.extension

import android.util.Patterns
import android.widget.Toast
import com.google.android.material.textfield.TextInputLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.widget.CompoundedTextView
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView

fun TextInputLayout.validateEmpty(error: String): Boolean {
    // Cleared first so that a now-valid field drops the message left by an earlier failed check.
    this.error = null
    if (isEmpty()) {
        this.error = error
        return false
    }
    return true
}

fun CompoundedTextView.validateEmpty(error: String): Boolean {
    if (findViewById<CustomTextView>(R.id.textView)!!.text == EMPTY || findViewById<CustomTextView>(R.id.textView)!!.text == null) {
        // The Toast text is the view's label followed by the error message.
        Toast.makeText(context, "$label $error", Toast.LENGTH_SHORT).show()
        return false
    }
    return true
}

fun TextInputLayout.hasMinLength(error: String, minLength: Int = 6): Boolean {
    this.error = null
    // The bound is inclusive: with the default of 6, a 6-character input passes.
    return if (getString().length < minLength) {
        this.error = error
        false
    } else {
        true
    }
}

fun TextInputLayout.hasMaxLength(error: String, maxLength: Int = 10): Boolean {
    this.error = null
    // The bound is inclusive: with the default of 10, a 10-character input passes.
    return if (getString().length > maxLength) {
        this.error = error
        false
    } else {
        true
    }
}

fun TextInputLayout.hasValidEmail(error: String): Boolean {
    this.error = null
    return if (!Patterns.EMAIL_ADDRESS.matcher(getString()).matches()) {
        this.error = error
        false
    } else {
        true
    }
}

fun TextInputLayout.hasMatchingInput(textToMatch: String, error: String): Boolean {
    this.error = null
    return if (getString() != textToMatch) {
        this.error = error
        false
    } else {
        true
    }
}

fun TextInputLayout.isEmpty(): Boolean = getString().isEmpty()

/**
 * If editText is null, toString on the null text returns "null", which is four characters long and
 * not empty.
 */
fun TextInputLayout.getString(): String = this.editText?.text.toString()
