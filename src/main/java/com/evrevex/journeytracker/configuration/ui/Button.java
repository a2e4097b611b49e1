/*
 * A clickable button that carries its position, so buttons can be sorted into display order.
 */
package com.evrevex.journeytracker.configuration.ui;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class Button extends ClickableElement implements Comparable<Button> {

    private static final long serialVersionUID = -6777702686582879175L;

    private int index;

    public Button() {
    }

    /**
     * Copies inherited fields through the ClickableElement copy constructor, then the index.
     */
    public Button(Button button) {
        super(button);
        this.index = button.index;
    }

    @Override
    public int compareTo(Button button) {
        // Ascending by index; Integer.compare avoids the overflow that subtracting indices could
        // cause.
        return Integer.compare(this.index, button.index);
    }
}
