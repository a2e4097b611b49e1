/*
 * Shows one passenger's name and editable frequent flyer number, plus three indicator views, of
 * which setState makes exactly one visible. Construction goes through create, which puts the
 * passenger index, name and initial number in the arguments so they survive recreation, and
 * onViewCreated fills the views from them. EJPlusActivity reads getIndex and getNumber and sets
 * the state after validation, and any edit resets the state to DEFAULT.
 */
package com.ixrerex.droid.easyjet.ui.booking;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrerex.droid.easyjet.R;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class EJPlusFragment extends RoboFragment implements TextWatcher {

	public enum State {

		DEFAULT, INVALID, DUPLICATE
	}

	@InjectView(R.id.ej_plus_name)

	private TextView name;

	@InjectView(R.id.ej_plus_number)

	private TextView number;

	@InjectView(R.id.ej_plus_empty)

	private View empty;

	@InjectView(R.id.ej_plus_invalid)

	private View invalid;

	@InjectView(R.id.ej_plus_duplicate)

	private View duplicate;

	private static final String INDEX = "index";

	private static final String NAME = "name";

	private static final String NUMBER = "number";

	private State state;

	public static EJPlusFragment create(int index, String name, String number) {

		Bundle arguments = new Bundle();

		arguments.putInt(INDEX, index);

		arguments.putString(NAME, name);

		arguments.putString(NUMBER, number);

		EJPlusFragment fragment = new EJPlusFragment();

		fragment.setArguments(arguments);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		return inflater.inflate(R.layout.ej_plus_item_layout, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {

		// The super call must come first because RoboFragment injects the @InjectView fields
		// there; before it, name and number are null.
		super.onViewCreated(view, savedInstanceState);

		Bundle arguments = getArguments();

		name.setText(arguments.getString(NAME));

		number.setText(arguments.getString(NUMBER));

		// The listener is attached after the initial text is set, so filling the field does not
		// trigger afterTextChanged.
		number.addTextChangedListener(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {}

	/**
	 * Any edit clears an INVALID or DUPLICATE mark until the next submit.
	 */
	@Override
	public void afterTextChanged(Editable editable) {

		setState(State.DEFAULT);
	}

	public void setState(State state) {

		empty.setVisibility(state == State.DEFAULT ? View.VISIBLE : View.GONE);

		invalid.setVisibility(state == State.INVALID ? View.VISIBLE : View.GONE);

		duplicate.setVisibility(state == State.DUPLICATE ? View.VISIBLE : View.GONE);
	}

	/**
	 * The position in the full passenger list, infants included, not the fragment's position on
	 * screen.
	 */
	public int getIndex() {

		return getArguments().getInt(INDEX);
	}

	/**
	 * Returns the current field text, not the number passed to create.
	 */
	public String getNumber() {

		return number.getText().toString();
	}

}
