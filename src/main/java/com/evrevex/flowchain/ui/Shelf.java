/*
 * Visible element grouping tiles under a shelf type and optional auto-rotate interval; fields are
 * read only through getters.
 */
package com.evrevex.flowchain.ui;

import java.util.List;

public class Shelf extends VisibleElement {
    private ShelfType type;
    private Integer autoRotateTimeInSeconds;
    private List<Tile> tiles;

    public Integer getAutoRotateTimeInSeconds() {
        return autoRotateTimeInSeconds;
    }

    public List<Tile> getTiles() {
        return tiles;
    }

    public ShelfType getType() {
        return type;
    }
}
