/*
 * Implements Validator by holding the error texts and check passed in.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis.model

class InputValidator(
    override var errorString: String,
    override var errorContentDescription: String? = null,
    override val validate: (Any?, Boolean) -> Boolean
) : Validator
