/*
 * Wraps a validatable list of airport info entries with list-style access.
 */
package com.evrevex.journeytracker.configuration.airport;

import com.evrevex.journeytracker.configuration.ValidConfiguration;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AirportsComplimentaryInfo extends ValidConfiguration {

    private static final long serialVersionUID = -2137400436019583610L;

    List<AirportComplimentaryInfo> values;

    public AirportComplimentaryInfo get(final int index) {
        return values.get(index);
    }

    public boolean isEmpty() {
        // This check handles a null list, unlike get and size, which dereference values directly
        // and throw NullPointerException when it is null; check this first.
        return values == null || values.isEmpty();
    }

    public int size() {
        return values.size();
    }
}
