/*
 * List activity with no title bar that uses a fixed layout and takes its background colour from
 * bgcolor at creation time. When the text filter is on, the search key opens the soft keyboard for
 * typing a filter instead of starting a search, and shows a filter hint when the configuration
 * says that hint is due.
 */
package com.ixrerex.droid.common.ui;

import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.Notifications;
import com.ixrerex.droid.common.R;

import roboguice.activity.RoboListActivity;

public abstract class BaseListActivity extends RoboListActivity {

    /**
     * Read in onCreate, so a subclass must set it in its constructor or field initializer for it
     * to take effect.
     */
    protected int bgcolor = 0xFF000000;

    private boolean textFilterEnabled;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.listactivity);
        getWindow().setFormat(PixelFormat.RGBA_8888);

        // and a black background for this task
        getListView().setBackgroundColor(bgcolor);
        // Matching the cache colour hint to the background keeps the list from drawing a different
        // colour while it scrolls.
        getListView().setCacheColorHint(bgcolor);
    }

    protected void setTextFilterEnabled(boolean enabled) {
        textFilterEnabled = enabled;
        getListView().setTextFilterEnabled(enabled);
    }

    @Override
    public boolean onSearchRequested() {
        if (textFilterEnabled) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(
                    InputMethodManager.SHOW_FORCED, 0);
            Configuration conf = Configuration.get();
            if (conf.shouldDisplayHint("listfilter")) {
                Notifications.show(getString(R.string.airportlist_filterhint), Notifications.Style.INFO, false);
            }
            // Returning false tells the system that no search UI was started.
            return false;
        } else {
            return super.onSearchRequested();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public boolean isTextFilterEnabled() {
        return this.textFilterEnabled;
    }
}
