/*
 * Pairs a transport Status with a text description; the disabled and failure factories accept only
 * the matching Status subclass, while success fixes Status.Success.GENERIC with "OK".
 */
package com.evrevex.journeytracker.transport;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor(force = true)
public class Details implements Serializable {

    private static final long serialVersionUID = 6922746917393266752L;

    /**
     * A null status, as left by the forced no-argument constructor, makes Result report neither
     * success, failure nor disabled, since instanceof is false on null.
     */
    private final Status status;

    private final String description;

    /**
     * Defaults the description to an empty string rather than null.
     */
    public Details(final Status status) {
        this(status, "");
    }

    public Details(final Status status, final String description) {
        this.status = status;
        this.description = description;
    }

    public static Details disabled(final Status.Disabled status, final String description) {
        return withStatus(status, description);
    }

    public static Details failure(final Status.Failure status, final String description) {
        return withStatus(status, description);
    }

    public static Details success() {
        return withStatus(Status.Success.GENERIC, "OK");
    }

    public static Details withStatus(final Status status, final String description) {
        return new Details(status, description);
    }
}
