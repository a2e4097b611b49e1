package com.ixrerex.droid.common;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

/**
 * Helpers for OK/Cancel alert dialogues whose title comes from the Type.
 */
public class Dialogues {
	public enum Type {
		ERROR(R.string.dialogue_error_title),
		WARNING(R.string.dialogue_warning_title),
		INFO(R.string.dialogue_info_title);
		
		private int titleResId;
		
		Type(int titleResId) {
			this.titleResId = titleResId;
		}
		
		public int getTitle() {
			return titleResId;
		}
		
		/**
		 * All types share the same OK and Cancel labels; only the title differs.
		 */
		public int getPositiveButtonText() {
			return R.string.dialogue_ok;
		}
		
		public int getNegativeButtonText() {
			return R.string.dialogue_cancel;
		}
	}
	
	/**
	 * Shared no-op callback; a button click still dismisses the dialogue.
	 */
	private static OnClickListener emptyListener = new OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			// does nothing
		}
	};
	
	/**
	 * Show a simple confirmation dialogue whose negative button does nothing.
	 * @param context the context to show in (needs to be an activity)
	 * @param message the message to show
	 * @param type the type of dialogue
	 * @param onPositiveClick the positive button click callback
	 */
	public static void confirm(Context context, String message, Type type, OnClickListener onPositiveClick) {
		confirm(context, message, type, onPositiveClick, emptyListener);
	}
	
	/**
	 * Show a confirmation dialogue.
	 * @param context the context to show in (needs to be an activity)
	 * @param message the message to show
	 * @param type the type of dialogue
	 * @param onPositiveClick the positive button click callback
	 * @param onNegativeClick the negative button click callback
	 */
	public static void confirm(Context context, String message, Type type, OnClickListener onPositiveClick,
			OnClickListener onNegativeClick) {        
		// The context must be an activity. The dialogue is shown at once and no handle is
		// returned.
		new AlertDialog.Builder(context)
			.setTitle(type.getTitle())
			.setMessage(message)
			.setPositiveButton(type.getPositiveButtonText(), onPositiveClick)
			.setNegativeButton(type.getNegativeButtonText(), onNegativeClick)
			.create()
			.show();
	}
}
