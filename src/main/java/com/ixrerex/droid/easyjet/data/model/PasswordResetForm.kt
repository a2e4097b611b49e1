/*
 * Holds the two email entries of a password reset form.
 */
package com.ixrerex.droid.easyjet.data.model

data class PasswordResetForm(
        var email: String = "",
        var confirmEmail: String = ""
) : BaseData
