/*
 * An options adapter for Spinner that uses one layout for the closed spinner and another for the
 * dropdown, defaulting to the platform's simple spinner layouts. Each dropdown row gets its icon
 * through decorateWithIcon.
 */
package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class SpinnerOptionsAdapter<T> extends AbstractOptionsAdapter<T>{



	/**
	 * Same layout the two shorter constructors pass as the closed-spinner default.
	 */
	public final static int DEFAULT_SPINNER_WIDGET_RESOURCE_ID= android.R.layout.simple_spinner_item;
	
	public SpinnerOptionsAdapter(Context context, List<T> options, List<String> labels) {
		this(context, options, labels, null);
	}

	public SpinnerOptionsAdapter(Context context, List<T> options, List<String> labels, DrawableProvider<T> drawableProvider) {
		this(context, options, labels, drawableProvider, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item);
	}

	public SpinnerOptionsAdapter(Context context, List<T> options, List<String> labels, DrawableProvider<T> drawableProvider, int spinnerWidgetResourceId, int dropdownResourceId) {
		super(context, options, labels, drawableProvider,  spinnerWidgetResourceId);
		// The dropdown layout is set after the superclass constructor, which receives only the
		// closed-spinner layout.
		setDropDownViewResource(dropdownResourceId);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// The icon is applied on every call, so recycled rows passed in as convertView are
		// decorated again for their new position.
		View v = super.getDropDownView(position, convertView, parent);
		decorateWithIcon(position, v);
		return v;
	}




}
