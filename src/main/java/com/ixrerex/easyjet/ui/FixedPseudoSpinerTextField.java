/*
 * Binds a String property to a Button that behaves like a spinner: toUI finds the stored value
 * among the option list and shows the label at the same position, and fromUI writes the option at
 * selectedIndex back through the accessor. selectedIndex is the state these share, and update(int)
 * sets it and then runs fromUI before toUI. When the field is registered with its form, onRegister
 * builds an options dialog from the option and label lists and opens it on button clicks.
 */
package com.ixrerex.easyjet.ui;

import android.widget.Button;

import com.ixrerex.common.api.TFieldText;
import com.ixrerex.droid.common.ui.DrawableProvider;
import com.ixrerex.droid.common.ui.FormField;
import com.ixrerex.droid.common.ui.ListOptionsAdapter;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;

public class FixedPseudoSpinerTextField extends FormField<Button, String> {

	private final TFieldText spinnerDesc;
	/**
	 * Position in spinnerDesc's option list; toUI overwrites it and fromUI reads it, so whatever
	 * update sets lasts only until toUI runs again.
	 */
	int selectedIndex = 0;
	private final DrawableProvider<String> iconProvider;
	final OnFieldFormListener listener;

	public FixedPseudoSpinerTextField(Button view, PropertyAccessor<String> accessor, String property, TFieldText spinnerOptionsDesc, 
			OnFieldFormListener listener) {
		// Passes a null icon provider, so the options adapter is built without icons.
		this(view, accessor, property, spinnerOptionsDesc, null, listener);
	}
	
	private FixedPseudoSpinerTextField(Button view, PropertyAccessor<String> accessor, String property, TFieldText spinnerOptionsDesc, 
			DrawableProvider<String> iconProvider, OnFieldFormListener listener) {
		super(view, accessor, property);
		this.spinnerDesc = spinnerOptionsDesc;
		this.iconProvider = iconProvider;
		this.listener = listener;
	}

	@Override
	public void toUI() {
		if (spinnerDesc != null) {
			String value = accessor.get();
			// The index is always recomputed from the stored value, so the label shown follows the
			// accessor and not an earlier call to update; "" is passed as the fallback label.
			selectedIndex = CollectionUtils.indexOf(spinnerDesc.getOptions(), value);
			view.setText((String)CollectionUtils.safeGet(spinnerDesc.getLabels(), selectedIndex, ""));
		}
	}

	@Override
	public void fromUI() {
		int newIndex = selectedIndex;
		// The accessor is only written when the index is in range of the options, so an
		// out-of-range selection leaves the stored value as it was.
		if (spinnerDesc != null && CollectionUtils.inRange(spinnerDesc.getOptions(), newIndex)) {
			accessor.set((String)CollectionUtils.safeGet(spinnerDesc.getOptions(), newIndex, null));
		}
	}

    /**
     * fromUI must run first so the chosen option is stored; if toUI ran first it would recompute
     * the index from the old value and the selection would be lost.
     */
    public void update(int selected) {
        selectedIndex = selected;
        fromUI();
        toUI();
    }

	@Override
	protected void onRegister() {
		if (spinnerDesc != null) {
			view.setEnabled(!spinnerDesc.isDisabled());
			
			// The dialog and click listener are only set up when both options and labels are
			// non-empty; otherwise this method sets no click handler on the button.
			if (!CollectionUtils.isEmpty(spinnerDesc.getOptions()) && !CollectionUtils.isEmpty(spinnerDesc.getLabels())) {
				final ListOptionsAdapter<String> spinnerAdapter = new ListOptionsAdapter<String>(form.getActivity(), spinnerDesc.getOptions(), spinnerDesc.getLabels(), iconProvider);
				// The id returned by the form is what DialogClickListener uses to reach this
				// dialog on click.
				int id = form.registerDialog(new OptionsDialogFactory(this, spinnerAdapter));
				view.setOnClickListener(new DialogClickListener(this, id));
			}
		}
	}

	public interface OnFieldFormListener {
	    public void setFieldSpinnerOptionForm(String value, int position);
	}
}
