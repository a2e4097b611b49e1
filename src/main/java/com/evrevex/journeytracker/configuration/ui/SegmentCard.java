/*
 * Holds one configurable card: a required non-blank id, an optional title and subtitle, a list of
 * buttons and an analytics event name. The copy constructor builds a separate card, copying the
 * texts and buttons through their own copy constructors and sharing the strings.
 * removeInvisibleElements changes this card in place, so it is meant to run on a copy when the
 * source must stay intact.
 */
package com.evrevex.journeytracker.configuration.ui;

import com.evrevex.journeytracker.configuration.ValidConfiguration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import javax.validation.constraints.NotBlank;

@Data
@EqualsAndHashCode(callSuper = true)
public class SegmentCard extends ValidConfiguration {

    private static final long serialVersionUID = 9131507254298307991L;

    @NotBlank
    private String id;

    private InteractiveText title;

    private InteractiveText subTitle;

    private List<Button> buttons;

    private String analyticsEvent;

    public SegmentCard() {
    }

    /**
     * Copy constructor for {@link SegmentCard}.
     *
     * @param value the value to be copied.
     */
    public SegmentCard(SegmentCard value) {
        if (value == null) {
            throw new IllegalArgumentException("Given value can not be null");
        }

        this.id = value.id;
        if (value.title != null) {
            this.title = new InteractiveText(value.title);
        }
        if (value.subTitle != null) {
            this.subTitle = new InteractiveText(value.subTitle);
        }
        if (value.buttons != null) {
            // A new list is created so that removing buttons from the copy leaves the source list
            // unchanged; null entries are skipped, so a source of [b1, null, b2] copies to two
            // buttons.
            buttons = new ArrayList<>();
            for (Button button : value.buttons) {
                if (button != null) {
                    buttons.add(new Button(button));
                }
            }
        }
        this.analyticsEvent = value.analyticsEvent;
    }

    /**
     * The three checks are independent: an invisible title or subtitle becomes null, and invisible
     * buttons are removed from the list.
     */
    public void removeInvisibleElements() {

        checkTitle();

        checkSubTitle();

        checkButtons();
    }

    private void checkButtons() {
        if (buttons == null || buttons.isEmpty()) {
            return;
        }
        // Removing through the iterator avoids a ConcurrentModificationException, but the list
        // must allow removal.
        Iterator<Button> bIt = buttons.iterator();
        while (bIt.hasNext()) {
            Button b = bIt.next();
            if (!b.isVisible()) {
                bIt.remove();
            }
        }
    }

    private void checkSubTitle() {
        if (subTitle == null) {
            return;
        }
        if (!subTitle.isVisible()) {
            subTitle = null;
        }
    }

    private void checkTitle() {
        if (title == null) {
            return;
        }
        if (!title.isVisible()) {
            title = null;
        }
    }

}
