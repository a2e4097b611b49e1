/*
 * Defines status values as constants inside three final subclasses, Success, Failure and Disabled,
 * each with a private constructor, so the constants listed here are the only instances of each
 * subclass. Callers tell the kind apart with instanceof, as Result does, while code and message
 * carry the detail. Codes fall into ranges: 100s for disabled, 200 for success, 500s for failure.
 */
package com.evrevex.journeytracker.transport;

import java.io.Serializable;

import lombok.Data;

@Data
public abstract class Status implements Serializable {

    private static final long serialVersionUID = -4049386091023703296L;

    protected final int code;
    protected final String message;

    /**
     * Sets code -1 and a null message, outside every range used by the constants below.
     */
    public Status() {
        this(-1, null);
    }

    public Status(final int code, final String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * After the generic 500, related causes share a tens group: 505 leg, 510 and 511 time window,
     * 515 and 516 scenario, 520 validation, 530 to 533 segment and segment card, with not-found
     * and does-not-match variants in neighbouring codes.
     */
    public static final class Failure extends Status {

        private static final long serialVersionUID = 7617072135519184400L;

        public static final Failure GENERIC = new Failure(500, "Failed to load widget!");

        public static final Failure LEG_NOT_FOUND = new Failure(505, "Failed to load widget! Leg not found!");

        public static final Failure TIME_WINDOW_NOT_FOUND = new Failure(510, "Failed to load widget! Time window not found!");

        public static final Failure TIME_WINDOW_DOES_NOT_MATCH = new Failure(511, "Failed to load widget! Time window does not match");

        public static final Failure SCENARIO_NOT_FOUND = new Failure(515, "Failed to load widget! Scenario not found!");

        public static final Failure SCENARIO_DOES_NOT_MATCH = new Failure(516, "Failed to load widget! Scenario does not match!");

        public static final Failure VALIDATION_ERROR = new Failure(520, "Failed to load widget! Validation error!");

        public static final Failure SEGMENT_NOT_FOUND = new Failure(530, "Failed to load widget! Segment not found!");

        public static final Failure SEGMENT_CARD_MAPPING_NOT_FOUND = new Failure(531, "Failed to load widget! Segment card mapping not found!");

        public static final Failure SEGMENT_CARD_MAPPING_DOES_NOT_MATCH = new Failure(532, "Failed to load widget! Segment card mapping does not match");

        public static final Failure SEGMENT_CARD_NOT_FOUND = new Failure(533, "Failed to load widget! Segment card not found!");

        private Failure(final int code, final String message) {
            super(code, message);
        }
    }

    public static final class Success extends Status {

        private static final long serialVersionUID = 632947799876593237L;

        /**
         * The only Success instance, used by Details.success().
         */
        public static final Success GENERIC = new Success(200, "OK");

        private Success(final int code, final String message) {
            super(code, message);
        }
    }

    public static final class Disabled extends Status {

        private static final long serialVersionUID = 506262783975395962L;

        /**
         * Disabled codes widen nothing past 120: 100 covers the whole engine, 110 an airport and
         * 120 a route.
         */
        public static final Disabled GENERIC = new Disabled(100, "The Engine is disabled");

        public static final Disabled AIRPORT = new Disabled(110, "The Airport is disabled");

        public static final Disabled ROUTE = new Disabled(120, "The Route is disabled");

        private Disabled(final int code, final String message) {
            super(code, message);
        }
    }
}
