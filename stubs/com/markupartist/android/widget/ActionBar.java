/*
 * Stand-in for the ActionBar view of the open-source android-actionbar library
 * (com.markupartist.android.widget), which no registry serves. The app's layouts and their
 * binding classes place and find it as a view; actions added to it show as image buttons at
 * its end, each tagged with its action.
 */
package com.markupartist.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

public class ActionBar extends RelativeLayout {

    public ActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View lastAction;

    public interface Action {
        int getDrawable();

        void performAction(View view);
    }

    public void addAction(final Action action) {
        ImageButton button = new ImageButton(getContext());
        button.setImageResource(action.getDrawable());
        button.setTag(action);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                action.performAction(view);
            }
        });
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        if (lastAction != null) {
            params.addRule(LEFT_OF, lastAction.getId());
        } else {
            params.addRule(ALIGN_PARENT_RIGHT);
        }
        button.setId(generateViewId());
        addView(button, params);
        lastAction = button;
    }
}
