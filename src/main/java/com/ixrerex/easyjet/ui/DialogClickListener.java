package com.ixrerex.easyjet.ui;

import android.view.View;

/**
 * Shows the field's registered dialog when its enabled view is clicked.
 */
class DialogClickListener implements View.OnClickListener {

	private final FixedPseudoSpinerTextField field;
	private final int dialogId;

	DialogClickListener(FixedPseudoSpinerTextField field, int dialogId) {
		this.field = field;
		this.dialogId = dialogId;
	}

	@Override
	public void onClick(View v) {
		if (v.isEnabled()) {
			field.getForm().getActivity().showDialog(dialogId);
		}
	}
}
