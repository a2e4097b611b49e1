/*
 * Shows an error screen inflated from a layout into this LinearLayout: an icon, a message and a
 * button. Callers set the texts through the CharSequence or string-resource setters and attach a
 * click action through getTryAgainButton, as BrowserView does for its retry.
 */
package com.dalsalor.android.compasswidget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.ixrerex.droid.easyjet.R;
import com.dalsalor.android.compasswidget.image.AutoTintImageView;


public class ErrorView extends LinearLayout {

    private final AutoTintImageView errorIcon;
    private final TextView messageView;
    private final Button tryAgainButton;

    public ErrorView(Context context,
                     @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ErrorView(Context context,
                     @Nullable AttributeSet attrs,
                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.view_error, this);

        errorIcon = findViewById(R.id.error_icon);
        // A broken-chain icon is shown by default; setIconImage replaces it.
        errorIcon.setImageResource(R.drawable.ic_broken_chain_error);

        messageView = findViewById(R.id.error_message);
        tryAgainButton = findViewById(R.id.error_button);
    }

    public void setButtonText(CharSequence text) {
        tryAgainButton.setText(text);
    }

    public void setButtonText(@StringRes int title) {
        tryAgainButton.setText(title);
    }

    public void setText(CharSequence text) {
        messageView.setText(text);
    }

    public void setText(@StringRes int message) {
        messageView.setText(message);
    }

    /**
     * Returned as a plain View, so callers can attach listeners but cannot change the text through
     * it; they use setButtonText for that.
     */
    public View getTryAgainButton() {
        return tryAgainButton;
    }

    public void setIconImage(@DrawableRes int iconImage) {
        errorIcon.setImageResource(iconImage);
    }
}
