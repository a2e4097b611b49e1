/*
 * Visible element carrying a tile's body text, image URL, navigation destination and link URL with
 * its link type.
 */
package com.evrevex.flowchain.ui;

public class Tile extends VisibleElement {
    private String bodyText;
    private String imageUrl;
    private String navigationDestination;
    /**
     * One of the three LinkType values, or null when unset.
     */
    private LinkType linkType;
    private String linkUrl;

    public String getBodyText() {
        return bodyText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getNavigationDestination() {
        return navigationDestination;
    }
}
