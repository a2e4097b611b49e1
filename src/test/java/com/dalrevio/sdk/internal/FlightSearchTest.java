/*
 * Drives the proxy's flight searches and records everything that reaches OnFlightSearchCallback.
 * The first two tests pass an answer straight to NumberSearchResponse.completed. The third test
 * first gives the internal a search URL through handleMobileSettings, then swaps in a request
 * client that answers at once. Every test calls onCreate on a new internal, and it idles the main
 * looper after each answer so results delivered through it arrive before the asserts.
 */
package com.dalrevio.sdk.internal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalrevio.sdk.OnFlightSearchCallback;
import com.dalrevio.sdk.internal.entity.MobileSettingsData;
import com.dalrevio.sdk.internal.http.DefaultRequestClient;
import com.dalrevio.sdk.internal.http.HttpConnection;
import com.dalrevio.sdk.internal.http.StringResponseCallback;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The flight searches report the first live flight that matches exactly, else not found. */
@RunWith(RobolectricTestRunner.class)
public class FlightSearchTest {

    /**
     * Holds every callback call in order, as "found <id>" or "error <message>", so a single assert
     * checks both the outcomes and their order.
     */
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

    /**
     * Feeds body as the 200 reply to a search for "U21234", then idles the main looper so the
     * callback runs before this method returns.
     */
    private void answer(FR24Proxy$FR24ProxyInternal internal, String body) {
        new FR24Proxy$FR24ProxyInternal$NumberSearchResponse(internal, "U21234", callback).completed(200, body);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds one search result in the shape the answer nests it: an id, the flight's default
     * number and its live flag.
     */
    private static String flight(String id, String number, boolean live) {
        return "{\"identification\":{\"id\":\"" + id + "\",\"number\":{\"default\":\"" + number + "\"}},\"status\":{\"live\":" + live + "}}";
    }

    @Test
    public void firstLiveExactMatchIsFoundElseNotFound() {
        FR24Proxy$FR24ProxyInternal internal = new FR24Proxy$FR24ProxyInternal();
        internal.onCreate();

        // There are four results. a1 matches but is not live, and b2 is live but only starts with
        // the number. That makes c3 the first live exact match, so d4 is never reported.
        answer(internal, "{\"result\":{\"request\":{\"query\":\"U21234\"},\"response\":{\"data\":["
                + flight("a1", "U21234", false) + "," + flight("b2", "U212345", true) + ","
                + flight("c3", "U21234", true) + "," + flight("d4", "U21234", true) + "]}}}");
        // The only result is live but written in lower case, so the search reports not found: the
        // match is case-sensitive.
        answer(internal, "{\"result\":{\"request\":{\"query\":\"U21234\"},\"response\":{\"data\":["
                + flight("a1", "u21234", true) + "]}}}");

        assertEquals(List.of("found c3", "error Flight U21234 not found"), heard);
    }

    @Test
    public void anEmptyAnswerIsReportedAsAnError() {
        FR24Proxy$FR24ProxyInternal internal = new FR24Proxy$FR24ProxyInternal();
        internal.onCreate();

        // An empty body cannot be read, so the search reports an error rather than not found.
        answer(internal, "");

        assertEquals(List.of("error Unreadable search response"), heard);
    }

    @Test
    public void registrationSearchAsksTheSettingsSearchUrlForTheLiveAircraft() throws Exception {
        FR24Proxy$FR24ProxyInternal internal = new FR24Proxy$FR24ProxyInternal();
        internal.onCreate();
        List<String> urls = new ArrayList<>();
        // Records each requested URL and answers synchronously with three results: an aircraft
        // entry, a live flight with another registration, and a live flight registered G-EZAA.
        internal.requestClient = new DefaultRequestClient() {
            @Override
            public HttpConnection request(String url, int timeoutMillis, StringResponseCallback response) {
                urls.add(url);
                response.completed(200, "{\"results\":[{\"id\":\"G-EZAA\",\"type\":\"aircraft\"},"
                        + "{\"id\":\"2f1\",\"type\":\"live\",\"detail\":{\"reg\":\"G-EZAB\"}},"
                        + "{\"id\":\"3a9\",\"type\":\"live\",\"detail\":{\"reg\":\"G-EZAA\"}}]}");
                return null;
            }
        };
        // The settings give the search URL without a scheme. The URL assert below shows that the
        // search adds https and passes the registration as the query parameter.
        internal.handleMobileSettings(new Gson().fromJson("{\"urls\":{\"search\":{\"freemium\":\"search.test/q\"},"
                + "\"feed\":{}},\"map\":{\"trailColourByMeters\":[]}}", MobileSettingsData.class));

        // "G-EZ" is only a prefix of both registrations, so it yields not found: registrations
        // must match exactly.
        for (String registration : List.of("G-EZAA", "G-EZ")) {
            int before = heard.size();
            internal.searchFlight(registration, false, callback);
            // The search may answer off the main thread, so the loop waits up to 500 times 10 ms
            // for a new callback. It idles the main looper on each pass.
            for (int i = 0; i < 500 && heard.size() == before; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
        }

        assertEquals(List.of("https://search.test/q?query=G-EZAA", "https://search.test/q?query=G-EZ"), urls);
        assertEquals(List.of("found 3a9", "error Flight G-EZ not found"), heard);
    }
}
