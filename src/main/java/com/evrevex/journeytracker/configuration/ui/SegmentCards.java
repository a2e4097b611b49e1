/*
 * Holds the ordered list of segment cards and carries the class-level UniqueSegmentCardId
 * constraint. The copy constructor builds a separate container. isEmpty treats a null list as
 * empty, while get and size need a non-null list, so callers check isEmpty first.
 */
package com.evrevex.journeytracker.configuration.ui;

import com.evrevex.journeytracker.configuration.ValidConfiguration;
import com.evrevex.journeytracker.validation.UniqueSegmentCardId;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * A class containing all the {@link SegmentCard} instances.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@UniqueSegmentCardId
public class SegmentCards extends ValidConfiguration {

    private static final long serialVersionUID = -2571666715529601059L;

    private List<SegmentCard> values;

    public SegmentCards() {
    }

    /**
     * Copy constructor for {@link SegmentCards}.
     *
     * @param value the value to be copied.
     */
    public SegmentCards(SegmentCards value) {
        if (value == null) {
            throw new IllegalArgumentException("Given value can not be null");
        }
        if (value.values != null) {
            // Null cards are dropped, so indexes can shift: a source of [a, null, b] copies to
            // size 2, with b at index 1.
            values = new ArrayList<>();
            for (SegmentCard sc : value.values) {
                if (sc != null) {
                    values.add(new SegmentCard(sc));
                }
            }
        }
    }

    /**
     * The index must be from 0 to size() - 1.
     */
    public SegmentCard get(int index) {
        return values.get(index);
    }

    public boolean isEmpty() {
        return values == null || values.isEmpty();
    }

    public int size() {
        return values.size();
    }
}
