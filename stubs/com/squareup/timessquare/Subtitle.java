/*
 * Stand-in for the Subtitle value of the price-subtitle fork of Square's android-times-square
 * calendar, which no registry serves (the served 1.6.5 has no subtitles): the text shown under a
 * day and its colour.
 */
package com.squareup.timessquare;

public final class Subtitle {
    private final String text;
    private final int color;

    public Subtitle(String text, int color) {
        this.text = text;
        this.color = color;
    }

    public String getText() {
        return text;
    }

    public int getColor() {
        return color;
    }
}
