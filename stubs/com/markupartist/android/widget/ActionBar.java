/*
 * Stand-in for the ActionBar view of the open-source android-actionbar library
 * (com.markupartist.android.widget), which no registry serves. The app's layouts and their
 * binding classes only place and find it as a view, so it is a plain bar with no members of
 * its own.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ActionBar extends RelativeLayout {

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
