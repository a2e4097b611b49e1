/*
 * Abstract image viewer: a subclass supplies an ImageDataSource, and the activity shows a strip of
 * thumbnails in a Gallery laid over a large PinchImageView. Selecting a thumbnail loads that image
 * into the large view. Thumbnails and full images both go through ImageDataSource.load, which
 * caches bitmaps per position and merges concurrent requests for one position into a single doLoad
 * call. Each large-image request is wrapped in a cancellable ImageDisplayCallback, and starting a
 * new request cancels the previous one, so only the latest selection is displayed. Touches on the
 * large view are split between pinch handling, panning and double-tap zoom. Two sources are
 * provided: bundled resources decoded synchronously, and URLs downloaded on an AsyncTask.
 */
package com.ixrerex.droid.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ixrerex.droid.common.R;
import com.ixrerex.droid.common.ui.LP;
import com.ixrerex.droid.common.utils.UIUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.activity.RoboActivity;

public abstract class ImageViewerActivity extends RoboActivity {

    protected ImageDataSource imageSource;
    protected Gallery gallery;
    protected PinchImageView imageView;
    protected ViewGroup layout;
    /**
     * Callback of the most recent large-image request. loadImage cancels it and replaces it on
     * each call.
     */
    ImageDisplayCallback displayCallback;
    private GestureDetector gestureDetector;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The source must exist before createLayout and initViews run, because initViews reads it
        // for the adapter and for the first image.
        imageSource = getImageDataSource();
        createLayout();
        initViews();
    }

    protected void createLayout() {
        layout = new RelativeLayout(this);

        gallery = new Gallery(this);
        layout.addView(gallery, LP.horizontal());
        setContentView(layout, LP.fill());

        imageView = new PinchImageView(this);
        imageView.setLayoutParams(LP.fill());
        // Inserted at index 0 so it is drawn first, and the gallery, though added earlier, is
        // drawn on top of it.
        layout.addView(imageView, 0);

    }

    protected abstract ImageDataSource getImageDataSource();

    protected void initViews() {
        gallery.setAdapter(new ImageAdapter(this, imageSource));
        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView parent, View v, int position, long id) {
            }
        });
        gallery.setOnItemSelectedListener(new SelectListener());
        gallery.setUnselectedAlpha(0.5f);
        // Semi-transparent black, so the large image still shows through behind the thumbnail
        // strip.
        gallery.setBackgroundColor(0x55000000);

        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Pans only when zoomed beyond 1.0. At normal scale the scroll is left unhandled.
                if (imageView.getScale() > 1.0f) {
                    // The image is zoomed in. Scroll it.
                    imageView.postTranslate(-distanceX, -distanceY);
                    return true;
                }
                return false;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                imageView.smartZoom();
                return true;
            }
        });
        View.OnTouchListener touchListener = new View.OnTouchListener() {
            // Time of the latest two-finger event, kept across all events on the image view.
            long lastMultiTouch = 0;

            public boolean onTouch(View v, MotionEvent event) {
                // Two-pointer events go straight to the image view for pinch zoom. For 200 ms
                // after the last of them, single-pointer events are dropped; for example, with the
                // last two-finger event at 1000 ms, a one-finger move at 1150 ms is ignored. This
                // keeps the tail of a pinch from reaching the gesture detector as a scroll or a
                // tap. Later events go to the detector.
                if (event.getPointerCount() == 2) {
                    lastMultiTouch = System.currentTimeMillis();
                    return imageView.onTouchEvent(event);
                } else if (System.currentTimeMillis() - lastMultiTouch < 200) {
                    return false;
                } else {
                    return gestureDetector.onTouchEvent(event);
                }
            }

        };

        imageView.setOnTouchListener(touchListener);
        // An empty source shows no large image. Otherwise the first image is requested at once.
        if (imageSource.getCount() > 0) {
            loadImage(0);
        }
    }

    /**
     * Cancels the previous callback before the new request, so a bitmap that arrives late for an
     * older position is dropped.
     */
    private synchronized void loadImage(int position) {
        if (displayCallback != null) {
            displayCallback.cancel();
        }
        imageSource.load(position, displayCallback = new ImageDisplayCallback());
    }

    private class SelectListener implements AdapterView.OnItemSelectedListener {
        private int selectedPosition = 0;

        /**
         * Loaded once and reused for every newly selected thumbnail.
         */
        private Animation growAnimation = AnimationUtils.loadAnimation(ImageViewerActivity.this, R.anim.grow);

        public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
            // Looks up the view whose id equals the old position. The loop below clears the
            // animation on every visible child anyway.
            View oldSelection = parent.findViewById(selectedPosition);

            if (oldSelection != null && selectedPosition != position) {
                oldSelection.clearAnimation();
            }

            // stop animations
            for (int i = 0; i < parent.getChildCount(); ++i) {
                parent.getChildAt(i).clearAnimation();
            }

            // v may be null. In that case only the large image is loaded.
            if (v != null) {
                v.startAnimation(growAnimation);
            }
            selectedPosition = position;
            loadImage(position);
        }

        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    /**
     * Guards one large-image request. After cancel(), any bitmap delivered to it is ignored.
     */
    private class ImageDisplayCallback implements ImageDataSource.Callback {
        private boolean cancelled;

        public void cancel() {
            this.cancelled = true;
        }

        public final void setBitmap(Bitmap bitmap) {
            if (!cancelled) {
                imageView.setImageBitmap(bitmap);
                Log.i("IMGV", "imageView size " + imageView.viewWidth + "x" + imageView.viewHeight);
                imageView.resetBitmap();
            }
        }
    }

    /**
     * Builds each thumbnail once and keeps it. The views array is sized from the source's count at
     * construction, and getView returns the cached view for a position, ignoring convertView. Both
     * the item and the id are simply the position.
     */
    public static class ImageAdapter extends BaseAdapter {
        int itemBackground;
        private final Context context;
        private final ImageDataSource dataSource;
        private final View[] views;

        public ImageAdapter(Context context, ImageDataSource dataSource) {
            this.context = context;
            this.dataSource = dataSource;
            this.views = new View[dataSource.getCount()];

            TypedArray attr = context.obtainStyledAttributes(R.styleable.Gallery1);
            // The theme's gallery item background, or 0 when the attribute is absent.
            itemBackground = attr.getResourceId(R.styleable.Gallery1_android_galleryItemBackground, 0);
            attr.recycle();
        }

        public int getCount() {
            return dataSource.getCount();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(final int position, View convertView, ViewGroup parent) {
            if (views[position] == null) {
                views[position] = createView(position);
            }
            return views[position];
        }

        private View createView(int position) {
            final ImageView imageView = new ImageView(context);
            // The thumbnail is returned empty and filled when the bitmap arrives. For cached or
            // resource images that happens before load returns.
            dataSource.load(position, new ImageDataSource.Callback() {
                public void setBitmap(Bitmap bitmap) {
                    imageView.setImageBitmap(bitmap);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    if (bitmap != null) {
                        int bW = imageView.getDrawable().getIntrinsicWidth(), bH = imageView.getDrawable().getIntrinsicHeight();
                        // Scales to the height returned by UIUtils.dipToPixels(80) while keeping
                        // the aspect ratio. If that height is 120 pixels, a 400×300 bitmap gives
                        // factor 0.4 and a 160×120 item. A zero-height drawable gives factor 0 and
                        // a 0×0 item; a null bitmap keeps the default layout params.
                        float scaleFactor = bH == 0 ? 0 : UIUtils.dipToPixels(80) / (float) bH;
                        imageView.setLayoutParams(new Gallery.LayoutParams((int) (bW * scaleFactor), (int) (bH * scaleFactor)));
                    }
                    imageView.setBackgroundResource(ImageAdapter.this.itemBackground);
                }
            });
            return imageView;
        }

    }

    /**
     * Subclasses report the count and load one position in doLoad, passing the bitmap or null to
     * its callback. load adds per-position caching and request merging on top. Until doLoad's
     * callback fires, later requests for that position wait in the pending list.
     */
    public static abstract class ImageDataSource {
        protected abstract void doLoad(final int position, final Callback callback);

        /**
         * Bitmaps delivered so far, keyed by position. A null result is stored but reads as
         * missing, so that position is loaded again on the next request.
         */
        private Map<Integer, Bitmap> bitmaps = new HashMap<Integer, Bitmap>();

        /**
         * Positions with a doLoad in progress, each mapped to the callbacks that arrived
         * meanwhile. The first requester is not in this list.
         */
        private Map<Integer, List<Callback>> callbacks = new HashMap<Integer, List<Callback>>();

        public abstract int getCount();

        public interface Callback {
            void setBitmap(Bitmap bitmap);
        }

        public void load(final int position, final Callback callback) {
            // Every check and the doLoad call happen under this lock, and the completion wrapper
            // takes the same lock, so no request can slip in between storing a bitmap and clearing
            // the pending entry. A synchronous doLoad completes inside this block, which works
            // because Java monitors are reentrant.
            synchronized (callbacks) {
                List<Callback> list = callbacks.get(position);
                if (list != null) {
                    list.add(callback);
                } else {
                    Bitmap b = bitmaps.get(position);
                    if (b != null) {
                        callback.setBitmap(b);
                    } else {
                        callbacks.put(position, new ArrayList<Callback>());
                        doLoad(position, new Callback() {
                            public void setBitmap(Bitmap bitmap) {
                                // Stores the bitmap, feeds every waiting callback and then the
                                // first requester. The finally block removes the pending entry
                                // even if a callback throws, so the position can be requested
                                // again.
                                try {
                                    synchronized (callbacks) {
                                        bitmaps.put(position, bitmap);
                                        List<Callback> waiting = callbacks.get(position);
                                        if (waiting != null) {
                                            for (Callback listener : waiting) {
                                                listener.setBitmap(bitmap);
                                            }
                                        }
                                        callback.setBitmap(bitmap);
                                    }
                                } finally {
                                    callbacks.remove(position);
                                }
                            }
                        });
                    }
                }
            }
        }

    }

    /**
     * Decodes bundled drawables synchronously on the calling thread, so load delivers the bitmap
     * before it returns. A position outside resourceIds throws.
     */
    public static class ResourceImageDataSource extends ImageDataSource {
        private final int[] resourceIds;
        private final Context context;

        public ResourceImageDataSource(Context context, int[] resourceIds) {
            this.resourceIds = resourceIds;
            this.context = context;
        }

        @Override
        public int getCount() {
            return resourceIds.length;
        }

        @Override
        public void doLoad(int position, Callback callback) {
            Log.i("IMGV", "image [" + position + "] requested");
            callback.setBitmap(BitmapFactory.decodeResource(context.getResources(), resourceIds[position]));

        }
    }

    /**
     * Downloads each image on its own AsyncTask and delivers it on the UI thread through
     * onPostExecute.
     */
    public static class URLImageDataSource extends ImageDataSource {
        private final String[] urls;

        public int getCount() {
            return urls.length;
        }

        @Override
        protected void doLoad(final int position, final Callback callback) {
            // A new task is started for every doLoad. Merging of repeated requests is handled by
            // ImageDataSource.load.
            new DownloadTask(callback).execute(urls[position]);

        }

        public URLImageDataSource(String[] urls) {
            this.urls = urls;
        }

        private static class DownloadTask extends AsyncTask<String, Void, Bitmap> {


            private final Callback callback;

            public DownloadTask(Callback callback) {
                this.callback = callback;
            }

            protected void deliverBitmap(Bitmap result) {
                callback.setBitmap(result);

            }

            /**
             * Waits one second, then opens the URL, decodes the response body and closes the
             * stream, ignoring any close error. Any exception, including an interrupted wait, a
             * malformed URL or an I/O error, is logged and yields null, and that null is delivered
             * like a bitmap. The connection is disconnected in every case.
             */
            protected Bitmap download(String... str) {
                String url = str[0];
                HttpURLConnection connection = null;
                try {
                    Thread.sleep(1000);
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream in = connection.getInputStream();
                    try {
                        return BitmapFactory.decodeStream(in);
                    } finally {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }

                } catch (Exception e) {
                    Log.e("IMGV", "loading image from " + url + " failed", e);
                    return null;
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }

            @Override
            protected Bitmap doInBackground(String... params) {
                // Runs on the AsyncTask worker thread.
                return download(params);
            }

            @Override
            protected void onPostExecute(Bitmap result) {
                // Runs on the UI thread, so the callback can update views directly.
                deliverBitmap(result);
            }

        }
    }
}
