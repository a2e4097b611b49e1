/*
 * Describes a configured group of time windows and decides which routes it applies to, by station
 * type and a set of IATA codes. A group matches any route when its station type is ANY and its
 * codes include "ANY". Otherwise it matches the origin or the destination code, depending on
 * stationType. Every match check first requires isValid from the superclass and the isActive flag.
 * compareTo orders groups that match any code after specific ones.
 */
package com.evrevex.journeytracker.configuration.window;

import com.evrevex.journeytracker.configuration.ValidConfiguration;
import com.evrevex.journeytracker.configuration.airport.StationType;
import com.evrevex.journeytracker.validation.IataCodeCollection;
import com.evrevex.journeytracker.validation.UniqueTimeWindowId;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import javax.validation.constraints.NotBlank;

@Data
@EqualsAndHashCode(callSuper = true)
@UniqueTimeWindowId
public class TimeWindowGroup extends ValidConfiguration implements Comparable<TimeWindowGroup> {

    private static final long serialVersionUID = -5438330725953862697L;

    /**
     * A code that, together with stationType ANY, makes the group apply to every route.
     */
    public static final String ANY_IATA_CODE = "ANY";

    public static final StationType ANY_STATION_TYPE = StationType.ANY;

    @NotBlank
    private String id;

    private String name;

    private String description;

    private boolean isActive;

    @javax.validation.constraints.NotNull
    private StationType stationType;

    @IataCodeCollection
    private Set<String> applicableIataCodes;

    private List<TimeWindow> timeWindows;

    @Override
    public int compareTo(TimeWindowGroup otherTimeWindowGroup) {
        // Groups matching any code sort last, and two such groups compare equal. For example, a
        // specific ORIGIN group compared with an any-code group returns -1, so the specific group
        // comes first. Otherwise groups are ordered by the declaration order of the StationType
        // constants.
        if (isApplicableToAnyIATACode()) return otherTimeWindowGroup.isApplicableToAnyIATACode() ? 0 : 1;
        if (otherTimeWindowGroup.isApplicableToAnyIATACode()) return -1;

        return stationType.compareTo(otherTimeWindowGroup.getStationType());
    }

    /**
     * Short-circuits in order. A null applicableIataCodes throws NullPointerException only when
     * the group is valid, active and of station type ANY.
     */
    public boolean isApplicableToAnyIATACode() {
        return isValidAndActive()
                && (ANY_STATION_TYPE.equals(stationType)
                  && applicableIataCodes.contains(ANY_IATA_CODE));
    }

    public boolean isApplicableToGivenIataCodes(String originIATACode, String destinationIATACode) {
        // An invalid or inactive group never matches, whatever the codes.
        if (!isValidAndActive()) return false;

        if (isApplicableToAnyIATACode()) return true;

        boolean isContainOrigin = applicableIataCodes.contains(originIATACode);
        boolean isContainDestination = applicableIataCodes.contains(destinationIATACode);

        // For example, with ORIGIN and codes {LHR}, route LHR to JFK gives true, and the same
        // codes with DESTINATION give false. A type of ANY without the "ANY" code reaches default
        // and throws, as does any other type.
        switch (stationType) {
            case ORIGIN:
                return isContainOrigin;
            case DESTINATION:
                return isContainDestination;
            default:
                throw new IllegalArgumentException(String.format("Given stationType:%s should be one of ORIGIN or DESTINATION",
                        stationType));
        }
    }

    public boolean isValidAndActive() {
        return isValid() && isActive;
    }
}
