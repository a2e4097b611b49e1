/*
 * Binds a NumberPicker to an Integer property; on registration it applies the descriptor's
 * disabled flag and its minimum and maximum values.
 */
package com.ixrerex.droid.common.ui;

import com.ixrerex.common.api.TFieldNumber;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.widget.NumberPicker;

public class NumberPickerField extends FormField<NumberPicker, Integer> {

	
	private TFieldNumber descriptor;
	
	public NumberPickerField(NumberPicker view, PropertyAccessor<Integer> accessor, String path, TFieldNumber desc) {
		super(view, accessor, path);
		descriptor = desc;
	}

	@Override
	public void toUI() {
		Integer value = accessor.get();
		// A null property is shown as 0.
		view.setValue(value == null ? 0 :value);

	}

	@Override
	public void fromUI() {
		// Always writes back, whether or not the picker is enabled.
		accessor.set(view.getValue());

	}

	@Override
	protected void onRegister() {
		if (descriptor != null){
			view.setEnabled(!descriptor.isDisabled());
			view.setMaxValue(descriptor.getMaxValue());
			view.setMinValue(descriptor.getMinValue());
		}
	}

}
