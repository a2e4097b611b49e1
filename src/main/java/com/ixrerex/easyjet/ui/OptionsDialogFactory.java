package com.ixrerex.easyjet.ui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.ixrerex.droid.common.ui.Form;
import com.ixrerex.droid.common.ui.ListOptionsAdapter;

/**
 * The field's single-choice dialog of options, checked at the field's selected index. A choice is
 * stored in the field and passed to its listener, and closes the dialog.
 */
class OptionsDialogFactory implements Form.DialogFactory {

	private final FixedPseudoSpinerTextField field;
	private final ListOptionsAdapter<String> adapter;

	OptionsDialogFactory(FixedPseudoSpinerTextField field, ListOptionsAdapter<String> adapter) {
		this.field = field;
		this.adapter = adapter;
	}

	@Override
	public Dialog create(Bundle arguments) {
		return new AlertDialog.Builder(field.getForm().getActivity()).setSingleChoiceItems(adapter, field.selectedIndex, new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				field.update(which);
				if (field.listener != null) {
					field.listener.setFieldSpinnerOptionForm(adapter.getOptionValue(which), which);
				}
				dialog.dismiss();
			}
		}).create();
	}
}
