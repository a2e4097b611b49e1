/*
 * Passes only when the view has text that is not null and not blank once whitespace is trimmed.
 */
package com.ixrerex.droid.common.widget.validation;

import android.widget.TextView;

public class MandatoryValidator extends AbstractValidator {
	
	public MandatoryValidator(TextView view, String message) {
		super(view, message);
	}

	@Override
	public boolean isValid() {
		CharSequence text = view.getText();
		return text != null && text.toString().trim().length() != 0;
	}
}
