/*
 * Starts an activity for a result under a fixed request code and passes the returned data to a
 * callback. Form creates these handlers and sends each matching onActivityResult call here.
 */
package com.ixrerex.droid.common.ui;

import android.app.Activity;
import android.content.Intent;

public class ModalActivityHandler {

	
	public static interface Callback {
		
		/**
		 * Called just before launch so the caller can add extras to the intent.
		 */
		public void prepareIntent(Intent intent);
		
		public void onResult(Intent data);
		
	}
	
	private final Activity  activity;
	
	private final Class<? extends Activity> activityClass;

	private final Callback 	callback;
	
	private int requestCode;
	
	ModalActivityHandler(Activity activity, Class<? extends Activity> activityClass, int requestCode,  Callback callback){
		this.activity = activity;
		this.callback = callback;
		this.activityClass = activityClass;
		this.requestCode = requestCode;
	}
	
	public void show(){
		Intent intent = new Intent(activity, activityClass);
		if (callback != null){
			callback.prepareIntent(intent);
		}
		activity.startActivityForResult(intent, requestCode);
	}
	
	/**
	 * Form calls this only for RESULT_OK, so the callback sees successful results only.
	 */
	public void onActivityResult(int resultCode, Intent data){
		if (callback != null){
			callback.onResult(data);
		}
	}
}
