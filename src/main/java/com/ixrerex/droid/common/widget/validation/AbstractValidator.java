package com.ixrerex.droid.common.widget.validation;

import android.widget.TextView;

/**
 * Base for field validators. Subclasses supply isValid, and validate puts the result on the view.
 */
public abstract class AbstractValidator {

	protected final TextView view;

	protected final String message;

	/**
	 * An abstract class for all validations
	 * @param view a {@link TextView} object
	 * @param message a message to display upon validation failure
	 */
	public AbstractValidator(final TextView view, final String message) {
		this.view = view;
		this.message = message;
	}

	/**
	 * Method to execute the validation and set the error property of TextView if failed.
	 * @return true if validation passed, otherwise false
	 */
	public boolean validate() {
		
		// A pass clears any earlier error, so a corrected field loses its message.
		if (isValid()) {
			view.setError(null);
			return true;
		}
		view.setError(message);
		return false;
	}
	
	/**
	 * Template method where all logic goes; should be implemented in subclasses
	 * @return true if valid, otherwise false
	 */
	public abstract boolean isValid();
}
