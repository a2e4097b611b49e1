/*
 * Base class for a binding between one view and one property. toUI copies the property into the
 * view and fromUI copies it back. Form.registerField calls setForm and then onRegister, so
 * subclasses can use form when they set up their view.
 */
package com.ixrerex.droid.common.ui;

import android.view.View;

import com.ixrerex.droid.common.utils.PropertyAccessor;

public abstract class FormField<T extends View, V> {

	protected final T view;
	
	protected final PropertyAccessor<V> accessor;
	
	protected final String path;
	
	/**
	 * Null until the field is registered with a Form.
	 */
	protected Form form;
	
	public FormField(T view, PropertyAccessor<V> accessor, String path){
		this.view		= view;
		this.accessor 	= accessor;
		this.path     	= path;
	}
	
	void setForm(Form form){
		this.form = form;
	}
	
	public Form getForm(){
		return this.form;
	}
	
	public String getPath(){
		return path;
	}
	
	public T getView(){
		return view;
	}
	
	
	public abstract void toUI();
	
	public abstract void fromUI();
	
	protected abstract void onRegister();
	
	
}
