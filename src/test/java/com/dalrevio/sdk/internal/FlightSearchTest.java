package com.dalrevio.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevio.sdk.OnFlightSearchCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The flight number search reports the first live flight whose number matches exactly. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {

    private final List<String> heard = new ArrayList<>();
    private final OnFlightSearchCallback callback = new OnFlightSearchCallback() {
        @Override
        public void onFound(String id) {
            heard.add("found " + id);
        }

        @Override
        public void onError(String message) {
            heard.add("error " + message);
        }
    };

    private void answer(FR24Proxy$FR24ProxyInternal internal, String body) {
        new FR24Proxy$FR24ProxyInternal$20(internal, "U21234", callback).completed(200, body);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String flight(String id, String number, boolean live) {
        return "{\"identification\":{\"id\":\"" + id + "\",\"number\":{\"default\":\"" + number + "\"}},\"status\":{\"live\":" + live + "}}";
    }

    @Test
    public void firstLiveExactMatchIsFoundElseNotFound() {
        FR24Proxy$FR24ProxyInternal internal = new FR24Proxy$FR24ProxyInternal();
        internal.onCreate();

        answer(internal, "{\"result\":{\"request\":{\"query\":\"U21234\"},\"response\":{\"data\":["
                + flight("a1", "U21234", false) + "," + flight("b2", "U212345", true) + ","
                + flight("c3", "U21234", true) + "," + flight("d4", "U21234", true) + "]}}}");
        answer(internal, "{\"result\":{\"request\":{\"query\":\"U21234\"},\"response\":{\"data\":["
                + flight("a1", "u21234", true) + "]}}}");

        assertEquals(List.of("found c3", "error Flight U21234 not found"), heard);
    }
}
