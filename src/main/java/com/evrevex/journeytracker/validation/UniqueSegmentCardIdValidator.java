/*
 * Rejects a SegmentCards whose list repeats a card id, walking the cards in order and remembering
 * each id seen.
 */
package com.evrevex.journeytracker.validation;

import com.evrevex.journeytracker.configuration.ui.SegmentCard;
import com.evrevex.journeytracker.configuration.ui.SegmentCards;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

public class UniqueSegmentCardIdValidator implements ConstraintValidator<UniqueSegmentCardId, SegmentCards> {

    @Override
    public void initialize(UniqueSegmentCardId constraintAnnotation) {
    }

    @Override
    public boolean isValid(final SegmentCards segmentCards, final ConstraintValidatorContext context) {
        // A null object, or a null or empty card list, is accepted.
        if(segmentCards==null){
            return true;
        }

        List<SegmentCard> cards = segmentCards.getValues();
        if(cards==null || cards.isEmpty()){
            return true;
        }

        // Ids compare with String.equals, and two cards with null ids also count as a repeat,
        // since a HashSet keeps a single null.
        Set<String> ids = new HashSet<>(cards.size());
        for (final SegmentCard card : cards) {
            final String id = card.getId();
            // Stops at the first repeat: for ids X, Y, Y the third card finds Y already present
            // and the result is false.
            if(ids.contains(id)){
                return false;
            }
            ids.add(id);
        }

        return true;
    }
}
