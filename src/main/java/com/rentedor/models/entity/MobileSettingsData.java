/*
 * Plain data holders for a settings response mapped by Gson: each public field matches a JSON key
 * of the same name, and each nested static class mirrors a nested JSON object, for example
 * urls.flights.flightNumbers.byFlightId. @SerializedName appears only where a key cannot or should
 * not serve as the Java name. No logic runs here, so keys missing from the response leave strings
 * and objects null and ints 0, and callers must check before use.
 */
package com.rentedor.models.entity;

import com.google.gson.JsonArray;

import com.google.gson.annotations.SerializedName;

public class MobileSettingsData {

    public String result;
    public int timestamp;
    public URLs urls;
    public Cache cache;
    public MapSettings map;
    public GrpcSettings grpc;

    /**
     * Timestamps grouped per cached data set; each is a plain int and stays 0 when its key is
     * absent.
     */
    public static class Cache {
        public int airlineCacheTimestamp;
        public int airlineLogosCacheTimestamp;
        public int airportCacheTimestamp;
        public int aircraftFamilyCacheTimestamp;
        public int subscriptionCacheTimestamp;
    }

    public static class MapSettings {
        public int refreshRateSeconds;
        public int freeUserRefreshRateSeconds;
        public int freeUserDebounce;
        public int lapsedCoverageSeconds;
        /**
         * Held as a raw JsonArray, so its element layout is not checked here and the caller must
         * read it element by element.
         */
        public JsonArray trailColourByMeters;
    }

    /**
     * Endpoint addresses as strings; some sit directly on this class and the rest are grouped by
     * the nested objects below.
     */
    public static class URLs {

        public String weather;
        public String weatherStations;
        public String filters;
        public String time;
        public String geoip;

        public String webapi;
        public String policy;
        public String terms;
        public String faq;
        public String applyForReceiver;
        public String commercialServices;
        public String waitingRoom;
        public String quotaCheck;

        //android json members full of urls
        public AndroidURLs android;

        //layer json members full of urls
        public LayerURLs layer;

        public MyFr24URLs myfr24;
        public Flights flights;

        public Search search;
        public Account account;

        public Feed feed;

        //newsletter json members full of urls
        public Newsletter newsletter;

        public static class MyFr24URLs {

            public String fliers;
            public String topTravelers;

            public String onboard;

        }

        public static class Flights {
            public FlightNumbers flightNumbers;

            public static class FlightNumbers {
                public String byFlightId;
            }
        }

        public static class LayerURLs {

            public LayerWeather weather;
        }

        public static class LayerWeather {

            public String volcanic;
        }

        public static class AndroidURLs {

            public String support;

            public String alerts;

            //urls for google subscription management
            public String googleSubscriptionDetails;

            //webview 3d link
            @SerializedName("webview-3d")
            public String webview3d;
        }

        public static class Search {

            //url to get airport info
            public String airport;

            public String freemium;
        }

        public static class Account {

            //login url
            public String login;

            //logout url
            public String logout;

            public String register;
            public String userSession;
            public String passwordForgot;
            public String passwordChange;
            public String subscription;
            public String feedStats;
            public String billingDetails;
            public String customFleets;
            public String dataSharing;
            public String delete;
            public String facebook;
            public String googleplus;
            public String apple;

        }

        /**
         * Feed keys follow field names except the two download keys and getMostTrackedFlights,
         * which maps to mostTrackedFlights.
         */
        public static class Feed {

            public String aircraftList;
            public String airlineList;
            public String airportList;
            public String airportDisruptions;
            public String planeList;
            public String oceanicTracks;

            public String history;
            public String playback;

            //url to validate a flightId for playback
            public String flightValidatePlayback;

            /**
             * Keys containing a dot, such as download.kml, need an explicit name because a field
             * name cannot contain one.
             */
            @SerializedName("download.kml")
            public String kml;
            public String planeDetail;

            @SerializedName("download.csv")
            public String csv;

            //url to get most tracked flights
            @SerializedName("getMostTrackedFlights")
            public String mostTrackedFlights;

        }

        public static class Newsletter {

            //url to subscribe for newsletter
            public String subscribe;

            //url to unsubscribe from newsletter
            public String unsubscribe;
        }
    }
}
