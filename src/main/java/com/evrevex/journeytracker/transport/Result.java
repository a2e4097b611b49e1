/*
 * Wraps a response body with its Details; the two-argument constructor is private, so a populated
 * Result comes from one of three factories: disabled and failure carry a null body, success
 * carries the given body with a generic OK Details. The outcome checks look at the runtime class
 * of the status, not its numeric code.
 */
package com.evrevex.journeytracker.transport;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor(force = true)
public class Result<T> implements Serializable {

    private static final long serialVersionUID = 357738486752569327L;

    private final T body;

    private final Details details;

    private Result(final T body, final Details details) {
        this.body = body;
        this.details = details;
    }

    public static <T> Result<T> disabled(final Status.Disabled status, final String description) {
        return new Result<>(null, Details.disabled(status, description));
    }

    public static <T> Result<T> failure(final Status.Failure status, final String description) {
        return new Result<>(null, Details.failure(status, description));
    }

    public static <T> Result<T> success(final T body) {
        return new Result<>(body, Details.success());
    }

    public boolean isSuccess() {
        // Null details, as from the forced no-argument constructor, make this and both checks
        // below return false.
        return details != null && details.getStatus() instanceof Status.Success;
    }

    public boolean isFailure() {
        return details != null && details.getStatus() instanceof Status.Failure;
    }

    public boolean isDisabled() {
        return details != null && details.getStatus() instanceof Status.Disabled;
    }
}
