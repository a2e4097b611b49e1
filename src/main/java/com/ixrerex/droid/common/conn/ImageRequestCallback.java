/*
 * Callback that decodes a response stream into a bitmap and shows it in an ImageView. A failed
 * decode takes the same path as a request error, which hides the view. afterRender is a subclass
 * hook that runs after the image is shown.
 */
package com.ixrerex.droid.common.conn;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.ixrerex.droid.common.utils.IOUtils;

import java.io.InputStream;

public class ImageRequestCallback extends AsyncCallbackAdapter<InputStream> {

    private final ImageView imageView;

    public ImageRequestCallback(Context context, ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void onSuccess(InputStream inputStream) {
        if (imageView == null) {
            return;
        }
        // decodeStream returns null rather than throwing for unreadable data; the explicit throw
        // routes that case into onError so the view is hidden.
        try {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            if (bitmap == null) {
                throw new IllegalArgumentException("Response is not a decodable image");
            }
            imageView.setImageBitmap(bitmap);
            imageView.setVisibility(View.VISIBLE);
            afterRender(imageView);
        } catch (Exception e) {
            onError(e);
        } finally {
            // The finally block closes the stream after a successful render and after a decode
            // failure alike.
            IOUtils.close(inputStream);
        }
    }

    /**
     * Runs only after the bitmap is set and the view made visible; an exception thrown here also
     * ends in onError and hides the view.
     */
    protected void afterRender(ImageView imageView) {
    }

    @Override
    public void onError(Throwable e) {
        if (imageView == null) {
            return;
        }
        imageView.setVisibility(View.GONE);
    }
}
