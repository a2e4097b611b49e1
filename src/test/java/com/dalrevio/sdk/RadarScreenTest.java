/*
 * Runs FR24Proxy's view step under Robolectric and checks the inflated radar screen. Each view id
 * must resolve to the widget type named in the asserts, and the map and the cab's top part must
 * start hidden.
 */
package com.dalrevio.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalrevio.sdk.internal.FR24Proxy;
import com.google.android.gms.maps.MapView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The radar fragments' view step (FR24Proxy.createView, which both fragments forward to) inflates
 * the radar screen and binds each view under the type it uses.
 */
@RunWith(RobolectricTestRunner.class)
public class RadarScreenTest {

    @Test
    public void radarScreenInflatesWithTypedViewsAndHidesMapAndCabUntilAFlightShows() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FR24Proxy proxy = new FR24Proxy();
        // The test calls create() before createView, the same order the fragments use.
        proxy.create();

        View screen = proxy.createView(LayoutInflater.from(activity), null);

        assertTrue(screen.findViewById(R.id.mapView) instanceof MapView);
        assertTrue(screen.findViewById(R.id.poweredby) instanceof ImageView);
        assertTrue(screen.findViewById(R.id.txtSmallFlightNumber) instanceof TextView);
        // This checks the type of the layout params, which shows that the progress view's parent
        // in the layout is a LinearLayout.
        assertTrue(screen.findViewById(R.id.progressFlight).getLayoutParams() instanceof LinearLayout.LayoutParams);
        // INVISIBLE keeps the map's space in the layout. The cab's top part is GONE, so it takes
        // no space at all.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.mapView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.cabInnerTop).getVisibility());
    }
}
