/*
 * Base for activities that removes the title bar, logs each lifecycle step, reports page-view
 * start and end to the Tracker under a trackable name, and manages listeners on the injected
 * EventBus. Listeners added through registerListener are tied to this activity and are all removed
 * in onPause, so they must be registered again in onResume to stay active after a pause.
 */
package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.google.inject.Inject;
import com.ixrerex.droid.common.EventBus;
import com.ixrerex.droid.common.stats.Trackable;
import com.ixrerex.droid.common.stats.Tracker;

import roboguice.activity.RoboFragmentActivity;
import roboguice.event.EventListener;
import roboguice.util.Ln;

@Deprecated
public abstract class BaseActivity extends RoboFragmentActivity implements Trackable {

    private String trackableName;

    @Inject
    private EventBus eventBus;

    protected InputMethodManager inputMethodManager;

    public BaseActivity() {
        // Defaults to the concrete subclass's simple name, for example "MapActivity" for a
        // subclass of that name, until setTrackableName replaces it.
        this.trackableName = getClass().getSimpleName();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Ln.d("onCreate");
        super.onCreate(savedInstanceState);
        // requestWindowFeature only works before content is set, so subclasses must call
        // setContentView after this super call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFormat(PixelFormat.RGBA_8888);

        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public String getTrackableName() {
        return trackableName;
    }

    public void setTrackableName(String trackableName) {
        this.trackableName = trackableName;
    }

    public LayoutInflater getInflater() {
        return (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    protected <T> void registerListener(Class<T> type, EventListener<T> listener) {
        // eventBus is filled by injection, so a call made before injection has run finds it null
        // and fails here.
        if(eventBus == null) throw new IllegalStateException("you probably try to register listener too early. do it in onResume");
        eventBus.registerObserver(this, type, listener, true);
    }

    @Override
    protected void onRestart() {
        Ln.d("onRestart");
        super.onRestart();
    }

    @Override
    protected void onStart() {
        Ln.d("onStart");
        Tracker.get().trackPageViewStart(this, getTrackableName());
        super.onStart();
    }

    @Override
    protected void onResume() {
        Ln.d("onResume");
        super.onResume();
    }

    @Override
    protected void onPause() {
        Ln.d("onPause");
        // Drops every listener registered with this activity as parent, matching the
        // registerListener calls; the soft keyboard is then hidden using the content view's window
        // token.
        eventBus.unregisterParent(this);
        View view = findViewById(android.R.id.content);
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        Ln.d("onStop");
        Tracker.get().trackPageViewEnd(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Ln.d("onDestroy");
        super.onDestroy();
    }

}
