/*
 * Checks UnitConverter's altitude and speed text against the default shared preferences. With
 * nothing set, it shows feet and knots. Once the unit keys hold conversion factors, the same
 * converter multiplies by them, so it reads the settings on each call.
 */
package com.dalrevio.sdk.internal;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cab shows altitude and speed in the units the settings hold, and follows their changes. */
@RunWith(RobolectricTestRunner.class)
public class UnitConverterTest {

    @Test
    public void unitsFollowTheSettings() {
        Context context = RuntimeEnvironment.getApplication();
        UnitConverter converter = new UnitConverter(context);
        assertEquals("35,000 ft", converter.convertAltitudeWithUnit(35000));
        assertEquals("450 kts", converter.convertSpeedWithUnit(450));

        // commit writes synchronously, so the very next conversions see the new factors.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString("altitudeUnit", "0.3048").putString("speedUnit", "1.852").commit();

        // 35000 × 0.3048 gives 10668 m, and 450 × 1.852 gives 833.4, shown as 833 km/h.
        assertEquals("10,668 m", converter.convertAltitudeWithUnit(35000));
        assertEquals("833 km/h", converter.convertSpeedWithUnit(450));
    }
}
