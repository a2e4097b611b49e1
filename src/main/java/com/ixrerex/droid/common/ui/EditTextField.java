/*
 * Binds an EditText to a string property through a PropertyAccessor and can show the value trimmed
 * and upper-cased. Registration sets up the view once: it forces capital-letter text input,
 * applies the descriptor's disabled flag and maximum length, and adds a focus listener. That
 * listener writes the text back to the property each time the view loses focus. toUI reads the
 * property into the view, and fromUI writes the text back only while the view is enabled.
 */
package com.ixrerex.droid.common.ui;

import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.ixrerex.common.api.TFieldText;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EditTextField extends FormField<EditText, String> {

	private TFieldText			descriptor		= null;
	/**
	 * onRegister reads this flag once to pick the input type, so changing it after registration
	 * only affects how toUI displays the value.
	 */
	private boolean				upperCase		= true;

	public EditTextField(EditText view, PropertyAccessor<String> accessor, String path, TFieldText desc, boolean doUpper) {
		super(view, accessor ,path);
		descriptor = desc;
		upperCase  = doUpper;
	}
	
	public EditTextField(EditText view, PropertyAccessor<String> accessor,String path,  TFieldText desc) {
		this(view, accessor , path, desc, true);
	}
	
	
	@Override
	public void toUI() {
		// The case change applies only to what is displayed; the property keeps whatever fromUI
		// last stored.
		view.setText(upperCase ? StringUtils.trimAndUpper(accessor.get()) : accessor.get());
	}
	
	@Override
	public void fromUI() {
		if (view.isEnabled()){
			// A disabled view, for example one the descriptor marks disabled, never writes back,
			// so its property keeps its value.
			accessor.set(view.getText().toString());
		}
	}
	
	/**
	 * @param upperCase whether the text is shown upper-cased
	 */
	public void setUpperCase(boolean upperCase) {
		this.upperCase = upperCase;
	}
	
	@Override
	protected void onRegister() {
		// set max length
		InputFilter[] currentFilters= view.getFilters();
		List<InputFilter> filters = new ArrayList<InputFilter>();
		
		if (upperCase){
			if(!isNumberOrPhone(view.getInputType())){//don't override number or phone inputs
				// Clears only the class bits and then adds the text class plus the cap-characters
				// flag, so other variation and flag bits the layout set are kept.
				view.setInputType((view.getInputType() & ~InputType.TYPE_MASK_CLASS) | InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
			}
		}
		
		if (descriptor != null) {
			// set disabled
			view.setEnabled(!descriptor.isDisabled());
			
			if (descriptor.getMaxLength() > 0) {
				// The length filter goes first in the new list, ahead of any filters already on
				// the view.
				filters.add(new InputFilter.LengthFilter(descriptor.getMaxLength()));
			}
		}
		
		// Filters the view already had are appended after the length filter, so none of them is
		// dropped.
		filters.addAll(Arrays.asList(currentFilters));
		view.setFilters(filters.toArray(new InputFilter[0]));

		// Saving on focus loss means edits reach the property without an explicit fromUI call on
		// the form.
		view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(!hasFocus){
					EditTextField.this.fromUI();
				}
			}
		});
	}
	
	/**
	 * Compares the whole input type for equality, so only the bare class values match.
	 */
	private boolean isNumberOrPhone(int inputType) {
		return (inputType == InputType.TYPE_CLASS_NUMBER
				|| inputType == InputType.TYPE_CLASS_PHONE );
	}
	

}
