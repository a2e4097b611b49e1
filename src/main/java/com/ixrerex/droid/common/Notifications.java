/*
 * Shows toast messages using the context held by Configuration. The shorter overloads fill in
 * defaults and pass everything to the six-argument show, which picks a background drawable by
 * style. INFO returns early with a plain system toast. WARNING and ERROR inflate the toast layout,
 * set its background and text, and show it as a custom Toast.
 */
package com.ixrerex.droid.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixrerex.common.api.TValidationException;
import com.ixrerex.droid.common.utils.UIUtils;

public class Notifications {

    public static enum Style {
        INFO,
        WARNING,
        ERROR
    }

    public static void show(Throwable e) {
        // Validation failures appear as warnings and every other throwable as an error, always
        // with the long duration.
        show(Msg.errorMessage(e), (e instanceof TValidationException) ? Style.WARNING : Style.ERROR, true);
    }

    public static void show(String msg, Style style, boolean longt) {
        // Default placement is bottom-centre with no horizontal offset, raised by 60 dip converted
        // to pixels for the screen density.
        show(msg, style, longt, Gravity.BOTTOM | Gravity.CENTER, 0, UIUtils.dipToPixels(60.0F));
    }

    public static void show(String msg, Style style, boolean longt, int gravity, int xOffset, int yOffset) {
        Drawable background;

        switch (style) {
            case WARNING:
            	background = Configuration.get().getContext().getResources().getDrawable(R.drawable.toast_warning);
					break;
            case ERROR:
            	background = Configuration.get().getContext().getResources().getDrawable(R.drawable.toast_error);
					break;
            // Reached only for INFO, the one style without a custom background.
            default:
            	// plain system toast for informational messages
            	Toast bubble = Toast.makeText(Configuration.get().getContext(), msg, longt ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            	bubble.setGravity(gravity, xOffset, yOffset);
                bubble.show();
                return;
        }

        // Only WARNING and ERROR get here, with background already assigned.
        LayoutInflater inflater = (LayoutInflater) Configuration.get().getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast, null);
        layout.findViewById(R.id.toast).setBackgroundDrawable(background);
        ((TextView)layout.findViewById(R.id.text)).setText(msg);

        Toast toast = new Toast(Configuration.get().getContext());
        toast.setGravity(gravity, xOffset, yOffset);
        toast.setDuration(longt ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    /**
     * Plain messages are shown as INFO, so they use the system toast and the long duration.
     */
    public static void show(String msg) {
        show(msg, Style.INFO, true);
    }
}
