/*
 * Pairs each password field kind with the combined Android input-type flags for number or text
 * entry.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.text.InputType

enum class PasswordInputType(val inputType: Int) {
    PASSWORD_NUMBER(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD),
    PASSWORD_TEXT(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD)
}
