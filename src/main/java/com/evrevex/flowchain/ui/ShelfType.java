/*
 * Enumerates the three kinds of shelf a Shelf reports through getType.
 */
package com.evrevex.flowchain.ui;

public enum ShelfType {
    BANNER, BUTTON, SQUARE
}
