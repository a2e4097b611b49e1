/*
 * Checks that a view's text lies within optional bounds and chooses the check by field type. DATE
 * parses the text to a date and compares its getDate() value, TEXT compares the text length, and
 * NUMBER parses the text as an int. A null bound is not checked, and every check that runs is
 * inclusive. Bounds are cast where they are used, so T must be TDate for DATE and Integer for TEXT
 * and NUMBER, or validation throws ClassCastException.
 */
package com.ixrerex.droid.common.widget.validation;

import static com.ixrerex.droid.common.widget.validation.ValidatableEditText.FieldType.DATE;
import static com.ixrerex.droid.common.widget.validation.ValidatableEditText.FieldType.NUMBER;
import static com.ixrerex.droid.common.widget.validation.ValidatableEditText.FieldType.TEXT;

import android.text.format.DateFormat;
import android.widget.TextView;

import com.ixrerex.common.api.TDate;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.StringUtils;
import com.ixrerex.droid.common.widget.validation.ValidatableEditText.FieldType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("unchecked")
public class MinMaxValidator<T> extends AbstractValidator {

	private FieldType fieldType;

	/**
	 * Holds the same view as the inherited field; the checks below read the text through this one.
	 */
	private TextView textView;

	private T minValue;
	private T maxValue;

	/**
	 * Pattern for parsing DATE text; when it is null, the device's locale date format is used.
	 */
	private String datePattern;

	public MinMaxValidator(final TextView textView, final String message, final FieldType fieldType,
	                       T minValue, T maxValue) {
		super(textView, message);

		this.fieldType = fieldType;
		this.textView = textView;
		this.minValue = minValue;
		this.maxValue = maxValue;
	}

	/**
	 * Same as the constructor above, but DATE text is parsed with an explicit SimpleDateFormat
	 * pattern.
	 */
	public MinMaxValidator(final TextView textView, final String message, final FieldType fieldType,
	                       T minValue, T maxValue, final String datePattern) {
		super(textView, message);

		this.fieldType = fieldType;
		this.textView = textView;
		this.minValue = minValue;
		this.maxValue = maxValue;

		this.datePattern = datePattern;
	}

	/**
	 * A field type other than these three, including null, passes without any check.
	 */
	@Override
	public boolean isValid() {
		if (DATE.equals(this.fieldType)) {
			return isValidDate();
		}
		if (TEXT.equals(this.fieldType)) {
			return isValidText();
		}
		if (NUMBER.equals(this.fieldType)) {
			return isValidNumber();
		}

		return true;
	}

	private boolean isValidDate() {
		final String text = StringUtils.toStringOrEmpty(this.textView.getText());
		// Empty text always fails a DATE check, even when both bounds are null.
		if ("".equals(text)) {
			return false;
		}

		Date date = new Date();
		try {
			if (this.datePattern != null) {
				date = new SimpleDateFormat(this.datePattern).parse(this.textView.getText().toString());
			} else {
				date = DateFormat.getDateFormat(this.textView.getContext()).parse(this.textView.getText()
						.toString());
			}
		}
		catch (ParseException e) {
			return false;
		}

		// The parsed date becomes a TDate through TUtils, and only getDate() of each side is
		// compared; an equal value passes either bound.
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		TDate stripedDate = TUtils.toDate(calendar);

		if (minValue != null) {
			if (stripedDate.getDate() < ((TDate) minValue).getDate()) {
				return false;
			}
		}
		if (maxValue != null) {
			if (stripedDate.getDate() > ((TDate) maxValue).getDate()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * When the minimum is zero and is the very same object as the maximum, the check is skipped.
	 * For example, both bounds autoboxed from 0 share Integer's cached instance, so any text
	 * passes. The comparison uses ==, which compares references.
	 */
	private boolean isValidText() {
		// THINK: special case if value is not specified then just skip the validation
		if (minValue != null && ((Integer) minValue).intValue() == 0 && minValue == maxValue) {
			return true;
		}

		// With min 3 and max 5, lengths 3 through 5 pass, while 2 or 6 fail.
		final int length = StringUtils.safeLength( this.textView.getText());

		if (minValue != null) {
			if (length < ((Integer) minValue).intValue()) {
				return false;
			}
		}
		if (maxValue != null) {
			if (length > ((Integer) maxValue).intValue()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Uses the same zero-bound skip as the text check; otherwise the text must parse as an int
	 * within the inclusive bounds.
	 */
	private boolean isValidNumber() {
		// THINK: special case if value is not specified then just skip the validation
		if (minValue != null && ((Integer) minValue).intValue() == 0 && minValue == maxValue) {
			return true;
		}

		final String text = StringUtils.toStringOrEmpty(this.textView.getText());

		try {
			// Integer.valueOf rejects empty text, spaces, decimals and values outside the int
			// range, and each of these fails through the catch below. For example, "12" with
			// bounds 10 to 20 passes, but "12.5" fails.
			final Integer number = Integer.valueOf(text);
			if (minValue != null) {
				if (number.intValue() < ((Integer) minValue).intValue()) {
					return false;
				}
			}
			if (maxValue != null) {
				if (number.intValue() > ((Integer) maxValue).intValue()) {
					return false;
				}
			}
		}
		catch (NumberFormatException e) {
			return false;
		}

		return true;
	}
}
