/*
 * A clickable text element; it adds no fields and only exposes the inherited copy behaviour.
 */
package com.evrevex.journeytracker.configuration.ui;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class InteractiveText extends ClickableElement {

    private static final long serialVersionUID = 7001518544204215021L;

    public InteractiveText() {
    }

    public InteractiveText(InteractiveText text) {
        // A null argument is rejected by the parent constructor with IllegalArgumentException.
        super(text);
    }
}
