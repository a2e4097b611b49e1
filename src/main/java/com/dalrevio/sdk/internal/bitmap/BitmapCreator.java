/*
 * Produces map marker bitmaps for aircraft by drawing the cached images from BitmapCache either as
 * they are or through a color filter that tints them for emergency, FAA or selected state. Each
 * public getter resets the caller's AnchorPoint to the bitmap centre before fetching the image.
 * Tinted results are always fresh ARGB_8888 copies, so the cached source is never painted on.
 * getAircraftBD returns the cached bitmap itself when no tint applies. The densityDpi given at
 * construction decides which asset size BitmapCache loads.
 */
package com.dalrevio.sdk.internal.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.util.DisplayMetrics;

import com.dalrevio.sdk.internal.AnchorPoint;
import com.dalrevio.sdk.internal.entity.FlightData;

public class BitmapCreator {

    private BitmapCache bitmapCache;

    private float density;
    private int densityDpi;
    private int textSize;


    private float spacer;


    private Paint textPaint = new Paint();
    private Paint fillPaint = new Paint();

    private Paint emergencyPaint = new Paint();
    private Paint emergencyTextPaint = new Paint();
    private Paint emergencyFillPaint = new Paint();
    private Paint faaPaint = new Paint();
    private Paint selectedPaint = new Paint();


    public BitmapCreator(Context context, float density, int densityDpi) {


        bitmapCache = BitmapCache.getInstance(context);
        this.density = density;
        this.densityDpi = densityDpi;

        // Text size and spacer are 12 and 2 density-independent pixels converted to pixels; at
        // density 2.0 they are 24 and 4.
        textSize = (int) (12 * density);
        spacer = 2 * density;


        //label paints
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextSize(textSize);
        textPaint.setColor(0xFF000000);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        //emergency, FAA and selected aircraft color filters
        emergencyPaint.setColorFilter(new PorterDuffColorFilter(0xFFEB0000, PorterDuff.Mode.MULTIPLY));
        faaPaint.setColorFilter(new PorterDuffColorFilter(0xCCFFA64D, PorterDuff.Mode.MULTIPLY));
        selectedPaint.setColorFilter(new PorterDuffColorFilter(0xFFFF6633, PorterDuff.Mode.MULTIPLY));


        //create emergency label text paint
        emergencyTextPaint.setStyle(Paint.Style.FILL);
        emergencyTextPaint.setTextSize(textSize);
        emergencyTextPaint.setColor(0xFFFFFFFF);
        emergencyTextPaint.setFlags(Paint.ANTI_ALIAS_FLAG);


        fillPaint.setColor(0xCCFFEC31);
        emergencyFillPaint.setColor(0xFFEB0000);
    }

    public BitmapCreator(Context context, DisplayMetrics displayMetrics) {
        this(context, displayMetrics.density, displayMetrics.densityDpi);

    }

    public int getDensityDpi() {
        return densityDpi;
    }

    /**
     * Emergency takes precedence over FAA when both flags are set. With neither flag set, the
     * result is the same object held in the cache, so callers must not draw on it or recycle it.
     * Returns null when the image cannot be loaded.
     */
    public Bitmap getAircraftBD(String aircraftBitmap, boolean isFaa, boolean isEmergency, AnchorPoint anchorPoint, int detailLevel) {


        anchorPoint.x = 0.5f;
        anchorPoint.y = 0.5f;

        Bitmap tempAircraftBitmap;
        Bitmap bmpp = null;


        tempAircraftBitmap = bitmapCache.getAircraftBitmap(aircraftBitmap, densityDpi, detailLevel);

        if (tempAircraftBitmap == null) {
            return null;
        }


        if (isFaa || isEmergency) {
            bmpp = Bitmap.createBitmap(tempAircraftBitmap.getWidth(), tempAircraftBitmap.getHeight(), Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas();
            canvas.setBitmap(bmpp);

            if (isEmergency) {
                // Source and destination are the same size, so both offsets work out to 0.
                canvas.drawBitmap(tempAircraftBitmap, bmpp.getWidth() / 2 - tempAircraftBitmap.getWidth() / 2, bmpp.getHeight() / 2 - tempAircraftBitmap.getHeight() / 2, emergencyPaint);
            } else if (isFaa) {
                canvas.drawBitmap(tempAircraftBitmap, bmpp.getWidth() / 2 - tempAircraftBitmap.getWidth() / 2, bmpp.getHeight() / 2 - tempAircraftBitmap.getHeight() / 2, faaPaint);
            }


        } else {
            bmpp = tempAircraftBitmap;
        }

        return bmpp;
    }

    public Bitmap getSelectedAircraft(String aircraftBitmap, boolean isSelected, FlightData flightData, AnchorPoint anchorPoint, int detailLevel) {

        anchorPoint.x = 0.5f;
        anchorPoint.y = 0.5f;

        Bitmap tempBitmap = bitmapCache.getAircraftBitmap(aircraftBitmap, densityDpi, detailLevel);

        if (tempBitmap == null) {
            return null;
        }

        return getAircraftWhatever(tempBitmap, isSelected, flightData);
    }

    /**
     * Always draws into a new bitmap of the same size. The filter is chosen by precedence:
     * selected, then emergency, then FAA, then none. fd is read only when isSelected is false.
     */
    public Bitmap getAircraftWhatever(Bitmap tempBitmap, boolean isSelected, FlightData fd) {

        Bitmap bmpp = Bitmap.createBitmap(tempBitmap.getWidth(), tempBitmap.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas();
        canvas.setBitmap(bmpp);

        if (isSelected) {
            canvas.drawBitmap(tempBitmap, 0.0f, 0.0f, selectedPaint);
        } else if (fd.isEmergency) {
            canvas.drawBitmap(tempBitmap, 0.0f, 0.0f, emergencyPaint);
        } else if (fd.isFaa) {
            canvas.drawBitmap(tempBitmap, 0.0f, 0.0f, faaPaint);
        } else {
            canvas.drawBitmap(tempBitmap, 0.0f, 0.0f, null);
        }


        return bmpp;
    }
}
