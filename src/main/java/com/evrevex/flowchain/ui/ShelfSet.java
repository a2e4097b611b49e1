/*
 * Groups shelves with a boxed visible flag that, unlike VisibleElement.isVisible, involves no date
 * checks.
 */
package com.evrevex.flowchain.ui;

import java.util.List;

public class ShelfSet {
    private List<Shelf> shelves;
    private Boolean visible;

    public List<Shelf> getShelves() {
        return shelves;
    }

    public Boolean getVisible() {
        return visible;
    }
}
