package com.ixrerex.droid.common.widget.validation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * An edit text whose content is checked by validators of a {@link FieldType}.
 */
public class ValidatableEditText extends EditText {

	/**
	 * How a validator reads the field's text.
	 */
	public enum FieldType {
		TEXT, NUMBER, DATE
	}

	public ValidatableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
