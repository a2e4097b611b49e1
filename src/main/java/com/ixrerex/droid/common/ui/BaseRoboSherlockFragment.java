/*
 * Fragment that inflates the layout given to its constructor, if any, and lets subclasses listen
 * on the injected EventBus. All of its listeners are removed in onPause, so registering them in
 * onResume keeps them active while the fragment is resumed.
 */
package com.ixrerex.droid.common.ui;

import ad.a_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.ixrerex.droid.common.EventBus;

import roboguice.event.EventListener;

public class BaseRoboSherlockFragment extends a_2 {

	@Inject
	private EventBus eventBus;
	private int layoutResId = -1;

	public BaseRoboSherlockFragment() {
		super();
	}

	protected <T> void registerListener(Class<T> eventType, EventListener<T> listener) {
		// eventBus stays null until injection has run, so calling this earlier fails here.
		if (eventBus == null) {
			throw new IllegalStateException("you probably try to register listener too early. do it in onResume");
		}
		eventBus.registerObserver(this, eventType, listener, true);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Removes every listener registered with this fragment as parent.
		eventBus.unregisterParent(this);
	}
	
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // -1 means no layout was given, so the fragment has no view.
        return layoutResId != -1 ? inflater.inflate(layoutResId, container, false) : null;
        
    }

	public BaseRoboSherlockFragment(int layoutResId) {
		super();
		this.layoutResId = layoutResId;
	}

}
