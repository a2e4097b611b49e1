/*
 * Binds an EJNumberPicker to an Integer property for the form framework. toUI copies the property
 * into the picker, showing null as 0 and letting setValue clamp out-of-range values, and fromUI
 * writes the picker's value back.
 */
package com.ixrerex.droid.easyjet.widget;

import com.ixrerex.common.api.TFieldNumber;
import com.ixrerex.droid.common.ui.FormField;
import com.ixrerex.droid.common.utils.PropertyAccessor;

class EJNumberPickerField extends FormField<EJNumberPicker, Integer> {
	private final TFieldNumber desc;

	public EJNumberPickerField(EJNumberPicker numPicker, PropertyAccessor<Integer> property, String fieldInfo,
			TFieldNumber desc) {
		super(numPicker, property, fieldInfo);
		this.desc = desc;
	}

	@Override
	public void toUI() {
		Integer value = accessor.get();
		view.setValue(value == null ? 0 : value);
	}

	@Override
	public void fromUI() {
		accessor.set(view.getValue());
	}
	
	@Override
	protected void onRegister() {
		// Without a description the picker keeps its default 0..999 range and its enabled state.
		if(desc != null) {
			view.setEnabled(!desc.isDisabled());
			view.setMaxValue(desc.getMaxValue());
			view.setMinValue(desc.getMinValue());
		}
	}
}
