/*
 * Stand-in for the ActionBar view of the open-source android-actionbar library
 * (com.markupartist.android.widget), which no registry serves. The app's layouts and their
 * binding classes place and find it as a view; actions added to it show as image buttons at
 * its end, each tagged with its action. IntentAction starts an intent; the app's fork adds one that
 * asks with a warning first.
 */
package com.markupartist.android.widget;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
        // Each new button goes left of the previous one, so later actions sit further left, unlike
        // the library, which appends them to the end of its actions row.
        if (lastAction != null) {
            params.addRule(LEFT_OF, lastAction.getId());
        } else {
            params.addRule(ALIGN_PARENT_RIGHT);
        }
        button.setId(generateViewId());
        addView(button, params);
        lastAction = button;
    }

    public abstract static class AbstractAction implements Action {
        private final int drawable;

        public AbstractAction(int drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getDrawable() {
            return drawable;
        }
    }

    public static class IntentAction extends AbstractAction {
        private final Context context;
        private final Intent intent;

        public IntentAction(Context context, Intent intent, int drawable) {
            super(drawable);
            this.context = context;
            this.intent = intent;
        }

        @Override
        public void performAction(View view) {
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // A missing activity is only logged in this stub; the library's IntentAction shows
                // a short toast saying no activity was found.
                android.util.Log.w("ActionBar", "no activity for " + intent, e);
            }
        }
    }

    public static class WarningIntentAction extends IntentAction {
        private final String warning;

        public WarningIntentAction(Context context, Intent intent, int drawable, String warning) {
            super(context, intent, drawable);
            this.warning = warning;
        }

        @Override
        public void performAction(final View view) {
            new AlertDialog.Builder(view.getContext())
                    .setMessage(warning)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            WarningIntentAction.super.performAction(view);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        }
    }
}
