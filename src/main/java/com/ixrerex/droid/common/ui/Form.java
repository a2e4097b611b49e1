/*
 * Holds the fields of one activity's form; each FormField subclass binds one view to a property,
 * and its descriptor is looked up by path in the TFormDescriptor. The form also routes activity
 * callbacks. Fields register dialog factories that get ids from 1000 upward, and onCreateDialog
 * builds a dialog through the matching factory. Modal activities get request codes from 1000
 * upward, and onActivityResult passes OK results to the matching handler. These routes work only
 * if the hosting activity calls onCreateDialog and onActivityResult. toUI and fromUI copy values
 * into views or back, either for all fields or only for fields whose view is among the arguments.
 */
package com.ixrerex.droid.common.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ixrerex.common.api.TDate;
import com.ixrerex.common.api.TFieldDate;
import com.ixrerex.common.api.TFieldNumber;
import com.ixrerex.common.api.TFieldText;
import com.ixrerex.common.api.TFormDescriptor;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.CollectionUtils;
import com.ixrerex.droid.common.utils.PropertyAccessor;
import com.ixrerex.droid.common.widget.NumberPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Form {
	
	public static interface DialogFactory {
		
		/**
		 * Receives the arguments bundle given to onCreateDialog.
		 */
		public Dialog create(Bundle arguments);
	}
	
	
	private Activity activity;
	
	/**
	 * Stays null when the one-argument constructor is used, and is still passed to the TUtils
	 * descriptor lookups.
	 */
	private TFormDescriptor descriptor;
	
	private List<FormField<?, ?>> fields   = new ArrayList<FormField<?, ?>>();
	
	/**
	 * Dialog ids and modal request codes count up separately from the same start, so the same
	 * number can occur in both. They are kept in separate maps.
	 */
	private int nextDialogId = 1000;
	
	private int nextModalId = 1000;

	private final Map<Integer, DialogFactory> dialogFactories		= new HashMap<Integer, Form.DialogFactory>();
	

	private final Map<Integer, ModalActivityHandler> modalHandlers	= new HashMap<Integer, ModalActivityHandler>();
	
	public Form(Activity activity) {
		this.activity = activity;
	}
	
	public Form(Activity activity, TFormDescriptor descriptor) {
		this.activity = activity;
		this.descriptor = descriptor;
	}
	
	public TFormDescriptor getDescriptor() {
		return descriptor;
	}
	
	public Activity getActivity() {
		return activity;
	}
	
	public int registerDialog(DialogFactory factory){
		int id = nextDialogId++;
		dialogFactories.put(id, factory);
		return id;
	}
	
	/**
	 * setForm must come before onRegister, because fields such as the pseudo-spinners use form
	 * inside onRegister.
	 */
	public void registerField(FormField<?,?> field) {
		fields.add(field);
		field.setForm(this);
		field.onRegister();
	}
	
	
	/**
	 * Linear search in registration order; the first field with an equal path wins, and null is
	 * returned when none matches.
	 */
	public FormField<?, ?> getField(String path){
		for (FormField<?, ?> f : fields) {
			if (f.getPath().equals(path)){
				return f;
			}
		}
		return null;
	}
	
	public ModalActivityHandler registerModal(Class<? extends Activity> activityClass, ModalActivityHandler.Callback callback){
		int id = nextModalId++;
		ModalActivityHandler handler = new ModalActivityHandler(activity, activityClass, id, callback);
		modalHandlers.put(id, handler);
		return handler;
	}
	
	public Dialog onCreateDialog(int id, Bundle arguments){
		DialogFactory factory = dialogFactories.get(id);
		// An id that no factory was registered under returns null.
		return factory == null ? null : factory.create(arguments);
	}
	
	public boolean onActivityResult(int requestCode, int resultCode, Intent data){
		// Cancelled and other non-OK results return false without reaching any handler, so
		// callbacks only ever see OK results.
		if (resultCode != Activity.RESULT_OK){
			return false;
		}
		
		ModalActivityHandler handler = modalHandlers.get(requestCode);
		if (handler != null){
			handler.onActivityResult(resultCode, data);
			return true;
		}
		
		return false;
	}
	
	public void toUI(){
		for (FormField<?,?> field :fields){
			field.toUI();
		}
	}
	
	/**
	 * Fields are picked by whether their view appears among the arguments; other fields are left
	 * untouched.
	 */
	public void toUI(Object ...fieldArray){
		for (FormField<?,?> field :fields){
			if(CollectionUtils.indexOf(fieldArray, field.getView()) != -1){
				field.toUI();
			}
		}
	}
	
	/**
	 * Same selection by view as the partial toUI, but copying values from the views back to their
	 * properties.
	 */
	public void fromUI(Object ...fieldArray){
		for (FormField<?,?> field :fields){
			if(CollectionUtils.indexOf(fieldArray, field.getView()) != -1){
				field.fromUI();
			}
		}
	}
	
	public void fromUI(){
		for (FormField<?,?> field :fields){
			field.fromUI();
		}
	}
	
	public void add(EditText view, PropertyAccessor<String> accessor, String path) {
		// Upper-casing is on by default for this overload.
		add(view, accessor,path, true);
	}
	
	public void add(EditText view, PropertyAccessor<String> accessor, String path, boolean upper) {
		TFieldText desc = TUtils.getTextDesc(descriptor, path);
		EditTextField field = new EditTextField(view, accessor ,path, desc, upper);
		registerField(field);
	}

	
	public void add(Spinner view, PropertyAccessor<String> accessor, String path){
		TFieldText desc = TUtils.getTextDesc(descriptor, path);
		registerField(new SpinnerTextField(view, accessor, path, desc));
	}
	
	public void add(TextView view, PropertyAccessor<TDate> accessor, String path) {
		add(view, accessor,path, null);
	}

	public void add(TextView view, PropertyAccessor<TDate> accessor, String path, String dateFormat) {
		TFieldDate desc = TUtils.getDateDesc(descriptor, path);
			
		DateTextField field = new DateTextField(view, accessor, path, desc, dateFormat);
		registerField(field);
	}
	
	/**
	 * The number descriptor found by path gives the picker its range and disabled state when it is
	 * registered.
	 */
	public void add(NumberPicker view, PropertyAccessor<Integer> accessor, String path){
		TFieldNumber desc = TUtils.getNumberDesc(descriptor, path);
		registerField(new NumberPickerField(view, accessor, path, desc));
	}
	
}
