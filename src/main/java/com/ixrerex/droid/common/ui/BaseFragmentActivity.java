/*
 * Activity base that logs each lifecycle step, reports page view start and end to the Tracker, and
 * ties event bus listeners to the resumed period. On pause it drops the listeners registered with
 * this activity and hides the soft keyboard. Two static helpers convert between an Intent and a
 * fragment arguments Bundle, carrying the intent data URI under the "_uri" key.
 */
package com.ixrerex.droid.common.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.inject.Inject;
import com.ixrerex.droid.common.EventBus;
import com.ixrerex.droid.common.stats.Trackable;
import com.ixrerex.droid.common.stats.Tracker;

import roboguice.activity.RoboFragmentActivity;
import roboguice.event.EventListener;
import roboguice.util.Ln;

public abstract class BaseFragmentActivity extends RoboFragmentActivity implements Trackable {

    @Inject
    private EventBus eventBus;
    protected InputMethodManager inputMethodManager;
    /**
     * Defaults to the concrete subclass's simple name; subclasses can replace it with
     * setTrackableName before onStart reports the page view.
     */
    private String trackableName = this.getClass().getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstance) {
        Ln.d("onCreate");
        super.onCreate(savedInstance);
        getWindow().setFormat(PixelFormat.RGBA_8888);
        // Kept so onPause can hide the keyboard without looking the service up again.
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
        return (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Listeners registered here are dropped by the eventBus.unregisterParent call in onPause, so
     * register them in onResume to have them active each time the activity is in front.
     */
    protected <T> void registerListener(Class<T> event, EventListener<T> listener) {
        if (eventBus == null) {
            throw new IllegalStateException("you probably try to register listener too early. do it in onResume");
        }

        eventBus.registerObserver(this, event, listener, true);
    }

    public void openActivityOrFragment(Intent intent) {
        startActivity(intent);
    }

    public void openActivityOrFragmentForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }



    public static Bundle intentToFragmentArguments(Intent intent) {
        Bundle arguments = new Bundle();
        if (intent == null) {
            return arguments;
        }
        final Uri data = intent.getData();
        if (data != null) {
            arguments.putParcelable("_uri", data);
        }
        final Bundle extras = intent.getExtras();
        if (extras != null) {
            arguments.putAll(intent.getExtras());
        }
        return arguments;
    }

    public static Intent fragmentArgumentsToIntent(Bundle arguments) {
        Intent intent = new Intent();
        if (arguments == null) {
            return intent;
        }
        final Uri data = arguments.getParcelable("_uri");
        if (data != null) {
            intent.setData(data);
        }
        intent.putExtras(arguments);
        // putExtras copied every key, including "_uri", so it is removed again once it has been
        // moved into the intent data.
        intent.removeExtra("_uri");
        return intent;
    }

    @Override
    protected void onRestart() {
        Ln.d("onRestart");
        super.onRestart();
    }

    @Override
    protected void onStart() {
        Ln.d("onStart");
        // Starts the page view with the trackable name current at this point; onStop ends it, so
        // each start is paired with one end.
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
        eventBus.unregisterParent(this);
        View view = findViewById(android.R.id.content);
        if (view != null) {
            // Hides the keyboard using the content view's window token; the null check skips this
            // when the activity has no content view.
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
