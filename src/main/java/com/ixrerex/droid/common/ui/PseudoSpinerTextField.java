/*
 * A Button that acts as a spinner for a string property. Its text is the label of the current
 * value, and a tap opens a single-choice dialog registered with the form. Picking an item stores
 * that option in the property and refreshes the label. selectedItem links toUI, the dialog's
 * initially checked row and fromUI.
 */
package com.ixrerex.droid.common.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.ixrerex.common.api.TFieldText;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;

public class PseudoSpinerTextField extends FormField<Button, String>{

	
	final TFieldText descriptor;
	final DrawableProvider<String> drawableProvider;

	/**
	 * Position within the descriptor's options, recalculated from the property on every toUI.
	 */
	protected int selectedItem = 0;
	
	
	public PseudoSpinerTextField(Button view, PropertyAccessor<String> accessor, String path, TFieldText desc, DrawableProvider<String> dp) {
		super(view, accessor, path);
		this.descriptor = desc;
		this.drawableProvider = dp;
	}
	
	public PseudoSpinerTextField(Button view, PropertyAccessor<String> accessor, String path, TFieldText desc) {
		this(view, accessor, path,desc, null);
	}
	
	
	@Override
	public void toUI() {
		
		if(descriptor != null){
			String selected = accessor.get();
			
			// Example: with options A, B, C and property B the index is 1, so the second label is
			// shown. An index outside the labels shows the empty default.
			selectedItem = CollectionUtils.indexOf(descriptor.getOptions(),selected);
			String text = CollectionUtils.safeGet(descriptor.getLabels(), selectedItem, "");
			view.setText(text);
		}
	}
	

	@Override
	public void fromUI() {
		int selected = selectedItem;
		
		// Writes only when the index lies within the options, so an unmatched value stays in the
		// property.
		if(descriptor != null &&  CollectionUtils.inRange(descriptor.getOptions(), selected)){
			accessor.set(CollectionUtils.safeGet(descriptor.getOptions(), selected, null));
		}
	}

	/**
	 * Stores the picked option, then recalculates the index and label from the stored value.
	 */
	private void selectItem(int which){
		selectedItem = which;
		fromUI();
		toUI();
	}
	
	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void onRegister() {
		// Uses form, so the field must have been added through Form.registerField.
		if (descriptor != null){
			view.setEnabled(!descriptor.isDisabled());

			// Without both options and labels no dialog or click handler is set up, so the button
			// only shows text.
			if (!CollectionUtils.isEmpty(descriptor.getOptions()) && !CollectionUtils.isEmpty(descriptor.getLabels())){
				final AbstractOptionsAdapter adapter = new ListOptionsAdapter<String>(
						form.getActivity(), descriptor.getOptions(), descriptor.getLabels(), drawableProvider);
				final int dialogId = form.registerDialog(new Form.DialogFactory() {
					
					@Override
					public Dialog create(Bundle arguments) {
						// The row checked at open is whatever selectedItem holds when the factory
						// runs.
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
						// A disabled button ignores taps, which matches the descriptor's disabled
						// flag.
						if (v.isEnabled()){
							form.getActivity().showDialog(dialogId);
						}
					}
				});
				
			}
		}
	}


}
