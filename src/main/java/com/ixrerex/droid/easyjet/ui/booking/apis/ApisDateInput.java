/*
 * Checks and colours one numeric part of a date typed into an EditText. A value passes only if it
 * does not exceed the maximum and its first digit does not exceed the maximum's first digit, so a
 * partial entry is rejected early.
 */
package com.ixrerex.droid.easyjet.ui.booking.apis;

import android.content.Context;
import android.widget.EditText;

import com.ixrerex.droid.easyjet.R;

class ApisDateInput {
	
	private final EditText dateField;
	private final int maxInput;
	private final int minInput;
	private final Context context;
	private final int maxFirstChar;
	
	public ApisDateInput(Context mContext, EditText mDateField,
			int mMaxInput, int mMinInput) {
		this.context = mContext;
		this.dateField = mDateField;
		this.maxInput = mMaxInput;
		this.minInput = mMinInput;
		String maxInputText = maxInput + "";
		// This is the first digit of the maximum, so 31 gives 3 and 12 gives 1.
		this.maxFirstChar = Integer.parseInt(maxInputText.charAt(0) + "");
	}

	public void highlightErrorText() {
		dateField.setTextColor(context.getResources().getColor(R.color.red_hollet));
	}
	
	public void defaultErrorText() {
		dateField.setTextColor(context.getResources().getColor(R.color.grey_hollet));
	}
	
	public boolean isValid() {
		String currentText = dateField.getText().toString();
		
		// Empty text counts as valid. Otherwise the text must be all digits for parseInt. For
		// example, with maximum 12, "09" passes but "2" fails, because 2 > 1.
		if (currentText.length() > 0) {
			int number = Integer.parseInt(currentText);
			
			if (number > maxInput) {
				return false;
			} else {
				String numberStr = currentText.substring(0, 1);
				number = Integer.parseInt(numberStr);
				
				if (number > maxFirstChar) {
					return false;
				}
			}
		}
		return true;
	}
}
