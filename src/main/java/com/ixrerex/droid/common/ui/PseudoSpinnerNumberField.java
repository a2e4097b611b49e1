/*
 * A Button that acts as a spinner for an Integer property chosen from the descriptor's options.
 * Its text is the label at the index of the current value. Tapping it opens a single-choice dialog
 * registered with the form, and picking a row stores that option and refreshes the label.
 * selectedItem is shared by toUI, fromUI and the dialog's initial check.
 */
package com.ixrerex.droid.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixrerex.common.api.TFieldNumber;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;

public class PseudoSpinnerNumberField extends FormField<Button, Integer>{

	
	final TFieldNumber descriptor;
	final DrawableProvider<Integer> drawableProvider;

	/**
	 * Index into the options; toUI sets it again from the property each time.
	 */
	protected int selectedItem = 0;
	
	
	public PseudoSpinnerNumberField(Button view, PropertyAccessor<Integer> accessor, String path, TFieldNumber desc, DrawableProvider<Integer> dp) {
		super(view, accessor, path);
		this.descriptor = desc;
		this.drawableProvider = dp;
	}
	
	public PseudoSpinnerNumberField(Button view, PropertyAccessor<Integer> accessor, String path, TFieldNumber desc) {
		this(view, accessor, path,desc, null);
	}
	
	
	@Override
	public void toUI() {
		
		if(descriptor != null){
			Integer selected = accessor.get();
			
			// Example: with options 5, 10, 15 and property 10 the index is 1, so the second label
			// is shown. An index outside the labels shows the empty default.
			selectedItem = CollectionUtils.indexOf(descriptor.getOptions(),selected);
			String text = CollectionUtils.safeGet(descriptor.getLabels(), selectedItem, "");
			view.setText(text);
		}
	}
	

	@Override
	public void fromUI() {
		int selected = selectedItem;
		
		// Only an index within the options is written back, so a value not among the options stays
		// as it is.
		if(descriptor != null &&  CollectionUtils.inRange(descriptor.getOptions(), selected)){
			accessor.set(CollectionUtils.safeGet(descriptor.getOptions(), selected, null));
		}
	}

	/**
	 * fromUI stores the picked option first, and then toUI shows it again from the property.
	 */
	private void selectItem(int which){
		selectedItem = which;
		fromUI();
		toUI();
	}
	
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void onRegister() {
		// Reading form here relies on setForm having run during Form.registerField.
		if (descriptor != null){
			view.setEnabled(!descriptor.isDisabled());

			// If either options or labels is empty, no dialog is registered and taps do nothing.
			if (!CollectionUtils.isEmpty(descriptor.getOptions()) && !CollectionUtils.isEmpty(descriptor.getLabels())){
				final AbstractOptionsAdapter adapter = new ListOptionsAdapter<Integer>(
						form.getActivity(), descriptor.getOptions(), descriptor.getLabels(), drawableProvider);
				final int dialogId = form.registerDialog(new Form.DialogFactory() {
					
					@Override
					public Dialog create(Bundle arguments) {
						// The dialog's initially checked row comes from selectedItem when the
						// factory is called.
						return new AlertDialog.Builder(form.getActivity()).setSingleChoiceItems(adapter, selectedItem, new DialogInterface.OnClickListener() {
									
							@Override
							public void onClick(DialogInterface dialog, int which) {
								selectItem(which);
								dialog.dismiss();
							}
						}).create();
					}
				});
				
				
				view.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Taps are ignored while the button is disabled.
						if (v.isEnabled()){
							form.getActivity().showDialog(dialogId);
						}
					}
				});
				
			}
		}
	}


}
