/*
 * Fragment base that can inflate a fixed layout and registers event bus listeners with itself as
 * parent, asking the bus in onPause to drop them, so they must be registered again on each resume.
 */
package com.ixrerex.droid.common.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.inject.Inject;
import com.ixrerex.droid.common.EventBus;

import roboguice.event.EventListener;
import roboguice.fragment.RoboFragment;

@Deprecated
public class BaseFragment extends RoboFragment {
    public BaseFragment() {
    }

    public BaseFragment(int layout) {
        layoutResId = layout;
    }

    /**
     * -1 marks that no layout was given, and onCreateView then returns null, so the fragment has
     * no view.
     */
    private int layoutResId = -1;

    @Inject
    private EventBus eventBus;

    /**
     * The eventBus field is filled by injection, so it is null until injection has run; calling
     * this before then throws instead of losing the listener.
     */
    protected <T> void registerListener(Class<T> event, EventListener<T> listener) {
        if (eventBus == null) {
            throw new IllegalStateException("you probably try to register listener too early. do it in onResume");
        }

        eventBus.registerObserver(this, event, listener, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so listeners added through registerListener do not outlive the
        // resumed period.
        eventBus.unregisterParent(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (layoutResId != -1) {
            // attachToRoot is false because the fragment machinery adds the returned view to the
            // container itself.
            return inflater.inflate(layoutResId, container, false);
        } else {
            return null;
        }
    }
}
