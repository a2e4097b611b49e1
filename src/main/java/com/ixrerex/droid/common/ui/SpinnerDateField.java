/*
 * Binds a Spinner to a TDate property chosen from the descriptor's options. A
 * SpinnerOptionsAdapter set during registration shows the matching labels.
 */
package com.ixrerex.droid.common.ui;

import android.widget.Spinner;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TFieldDate;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;

public class SpinnerDateField extends FormField<Spinner, TDate> {

	TFieldDate descriptor;
	
	public SpinnerDateField(Spinner view, PropertyAccessor<TDate> accessor, String path, TFieldDate desc) {
		super(view, accessor, path);
		descriptor = desc;
	}

	@Override
	public void toUI() {
		if (descriptor != null) {
			TDate selection = accessor.get();
			// indexOf uses equals; a value not among the options leaves the spinner's current
			// selection as it was.
			int index =  descriptor.getOptions() == null ? -1 : descriptor.getOptions().indexOf(selection);
				
			if (index != -1) {
				view.setSelection(index);
			}
		}
	}

		
	@Override
	public  void fromUI() {
		if (descriptor != null) {
			// Uses the selected item id as the lookup key into the options.
			accessor.set(CollectionUtils.get(descriptor.getOptions(), view.getSelectedItemId()));
		}
	}
	

	@Override
	protected void onRegister() {
		if (descriptor != null){
			view.setEnabled(!descriptor.isDisabled());
			// The adapter is installed only when both options and labels are non-empty; otherwise
			// the spinner keeps whatever adapter it had.
			if (!CollectionUtils.isEmpty(descriptor.getOptions()) && !CollectionUtils.isEmpty(descriptor.getLabels())){
				 SpinnerOptionsAdapter<TDate> adapter = new SpinnerOptionsAdapter<TDate>(form.getActivity(), descriptor.getOptions(), descriptor.getLabels());
				 view.setAdapter(adapter);
			}
		}
	}


}
