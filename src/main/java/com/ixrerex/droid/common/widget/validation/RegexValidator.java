/*
 * Passes when the whole of the view's text matches a regular expression that is compiled once,
 * when the validator is built.
 */
package com.ixrerex.droid.common.widget.validation;

import android.widget.TextView;

import java.util.regex.Pattern;

public class RegexValidator extends AbstractValidator {
	
	private Pattern pattern;
	
	public RegexValidator(TextView view, String regex, final String message) {
		super(view, message);
		// An invalid expression throws PatternSyntaxException here, at construction and not during
		// validation.
		this.pattern = Pattern.compile(regex);
	}
	
	@Override
	public boolean isValid() {
		// matches() needs the entire text to match, so \d+ fails on "a12".
		String text = view.getText().toString();
		if (!pattern.matcher(text).matches()) {
			return false;
		}
		return true;
	}

}
