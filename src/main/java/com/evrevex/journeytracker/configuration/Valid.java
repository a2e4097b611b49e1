package com.evrevex.journeytracker.configuration;

import java.io.Serializable;
import java.util.Set;

/**
 * Implementations are also Serializable, so any state they hold must be serializable too.
 */
public interface Valid<T> extends Serializable {

    /**
     * To check if the object is valid
     *
     * @return true if valid
     */
    boolean isValid();

    /**
     * get all the validation violations
     *
     * @return violations
     */
    Set<Object> validationViolations();
}
