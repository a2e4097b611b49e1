/*
 * Maps leg statuses from the trips model onto the statuses this application shows, each with a
 * numeric code and an English fallback label. A static table built at class load translates
 * LegStatus values, and fromLegStatus reads it. getLabel loads FlightStatus_<language>.properties
 * from the classpath on each call and looks up the constant's name. It falls back to the default
 * label when the file can't be read.
 */
package com.evrevex.journeytracker.domain;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import com.ixrerex.concierge.trips.model.LegStatus;

public enum FlightStatus {
    ON_TIME(0, "ON TIME"),
    CANCELLED(1, "CANCELLED"),
    DELAYED(2, "DELAYED"),
    /**
     * An empty default label means this status shows as an empty string whenever no properties
     * file can be loaded.
     */
    IN_THE_AIR(3, ""),
    LANDED(4, "ARRIVED"),
    RE_DIRECTED(5, ""),
    RE_SCHEDULED(6, "RESCHEDULED"),
    DIVERTED(7, ""),
    UNKNOWN(8, "UNKNOWN"),
    /**
     * No LegStatus maps to ALL, so fromLegStatus never returns it.
     */
    ALL(9, "");

    private static final String DEFAULT_LANGUAGE = "en";
    private static final String FILE_NAME = "FlightStatus_%s.properties";
    private static final Logger LOGGER = LoggerFactory.getLogger(FlightStatus.class);
    private static final ClassLoader CLASS_LOADER = FlightStatus.class.getClassLoader();
    private static final Charset CHARSET = Charset.forName("UTF-8");
    private static final Map<LegStatus, FlightStatus> LEG_STATUS_FLIGHT_STATUS_MAP = new HashMap<>();

    static {
        // A LegStatus constant not listed in this switch reaches default and throws, which makes
        // the enum fail to initialise instead of silently leaving that status unmapped.
        for (LegStatus legStatus : LegStatus.values()) {
            switch (legStatus) {
                case SCHEDULED:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, ON_TIME);
                    break;
                case UPDATED:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, RE_SCHEDULED);
                    break;
                case CANCELLED:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, CANCELLED);
                    break;
                case DELAYED:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, DELAYED);
                    break;
                case ACTIVE:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, IN_THE_AIR);
                    break;
                case ARRIVED:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, LANDED);
                    break;
                case REDIRECTED:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, RE_DIRECTED);
                    break;
                case DIVERTED:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, DIVERTED);
                    break;
                case UNKNOWN:
                    LEG_STATUS_FLIGHT_STATUS_MAP.put(legStatus, UNKNOWN);
                    break;
                default:
                    throw new IllegalArgumentException(legStatus.name() + " has not been mapped!");
            }
        }
    }

    private final int code;
    private final String defaultLabel;

    FlightStatus(int code, String defaultLabel) {
        this.code = code;
        this.defaultLabel = defaultLabel;
    }

    public static FlightStatus fromLegStatus(LegStatus legStatus) {
        // A null or unmapped leg status yields UNKNOWN, because HashMap accepts null as a lookup
        // key and returns null for it.
        FlightStatus flightStatus = LEG_STATUS_FLIGHT_STATUS_MAP.get(legStatus);
        return flightStatus == null ? UNKNOWN : flightStatus;
    }

    public int getCode() {
        return code;
    }

    public String getDefaultLabel() {
        return defaultLabel;
    }

    public String getLabel(String language) {
        // A blank language falls back to "en" and any other is lowercased; for example, "DE" reads
        // FlightStatus_de.properties.
        String fileName = String.format(FlightStatus.FILE_NAME, (StringUtils.isBlank(language) ? FlightStatus.DEFAULT_LANGUAGE : language.toLowerCase()));

        // getResourceAsStream returns null for a missing file, so the reader constructor throws
        // and the catch returns the default label. The file is read again on every call and
        // decoded as UTF-8.
        try (InputStream inputStream = FlightStatus.CLASS_LOADER.getResourceAsStream(fileName);
                InputStreamReader reader = new InputStreamReader(inputStream, FlightStatus.CHARSET)) {
            Properties properties = new Properties();
            properties.load(reader);
            // If the file loads but has no key for this constant's name, the result is null rather
            // than the default label.
            return properties.getProperty(this.name());
        } catch (Exception e) {
            FlightStatus.LOGGER.error(String.format("Can't localise status for given language: %s for status %s.", language, this.name()), e);
            return this.getDefaultLabel();
        }
    }
}
