/*
 * Full-screen dialog that cannot be cancelled and spins its loading image while shown. It can show
 * texts above and below the image and a replacement drawable.
 */
package com.ixrerex.droid.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixrerex.droid.common.R;

/**
 * Dialog to show the loading
 *
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog_Fullscreen);
        setContentView(R.layout.loading_dialog);
        // The back key cannot cancel it, so whoever shows it must also dismiss it.
        setCancelable(false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        ImageView image = (ImageView) findViewById(R.id.loading_image);
        // Restarted on each onStart and cleared in onStop, so a hidden dialog does not keep
        // animating.
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate);
        image.startAnimation(anim);
    }

    @Override
    protected void onStop() {
        super.onStop();

        ImageView image = (ImageView) findViewById(R.id.loading_image);
        image.clearAnimation();
    }

    public LoadingDialog(Context context, String topText, String bottomText, Drawable drawable) {
        this(context);
        TextView topTextView = (TextView) findViewById(R.id.loading_text_top);
        // A null text becomes empty, which clears whatever text the layout defined.
        topTextView.setText(topText != null ? topText : "");
        TextView bottomTextView = (TextView) findViewById(R.id.loading_text_bottom);
        bottomTextView.setText(bottomText != null ? bottomText : "");
        // Without a drawable, the image from the layout is kept.
        if (drawable != null) {
            ((ImageView) findViewById(R.id.loading_image)).setImageDrawable(drawable);
        }
    }

}
