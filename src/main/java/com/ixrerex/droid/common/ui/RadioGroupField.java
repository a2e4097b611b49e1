/*
 * Binds a RadioGroup to a property that takes one of the values in the array. The value at index i
 * matches the i-th compound-button child of the group. Each checked change writes to the property
 * at once through the listener, so fromUI has nothing left to do.
 */
package com.ixrerex.droid.common.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.utils.UIUtils;

public class RadioGroupField<T> extends FormField<RadioGroup, T> {

	/**
	 * Order must follow the order of the group's children, because both directions map by
	 * position.
	 */
	protected final T[]values;
	
	public RadioGroupField(RadioGroup view, PropertyAccessor<T> accessor, String path, T[] values) {
		super(view, accessor, path);
		this.values = values;
	}
	
	@Override
	public void toUI() {
		T selection = accessor.get();
		// Example: with values X, Y, Z and property Y the index is 1, so the second CompoundButton
		// child is checked.
		int index   = CollectionUtils.indexOf(values, selection);
		((CompoundButton)UIUtils.getChildViewAt((ViewGroup) view, index, CompoundButton.class)).setChecked(true);
	}

	@Override
	public void fromUI() {
		//nothing to do here checked change listener will notify
	}

	@Override
	protected void onRegister() {
		((RadioGroup)view).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// The checked button's position among the group's children chooses the value, so
				// the value order and the child order must match.
				View checkedView = group.findViewById(checkedId);
				int 		index   	= group.indexOfChild(checkedView);
				T 		selection 		= CollectionUtils.safeGet(values, index, null);
				accessor.set(selection);
			}
		});
	}
}
