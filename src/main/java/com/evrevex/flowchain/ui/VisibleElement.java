/*
 * Base for shelves and tiles: isVisible checks the active flag and the current time against an
 * optional window, and compareTo orders elements by ascending position.
 */
package com.evrevex.flowchain.ui;

import java.util.Date;
import java.util.List;

public class VisibleElement implements Comparable<VisibleElement> {
    private String title;
    private Date activeFrom;
    private Date activeTo;
    private List<String> searchKeywords;
    private Boolean active;
    private Integer position;
    private String analyticsEvent;

    public Boolean getActive() {
        return active;
    }

    public Date getActiveFrom() {
        return activeFrom;
    }

    public Date getActiveTo() {
        return activeTo;
    }

    public String getAnalyticsEvent() {
        return analyticsEvent;
    }

    public Integer getPosition() {
        return position;
    }

    public List<String> getSearchKeywords() {
        return searchKeywords;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        // Only an explicit false hides the element; null active counts as active.
        if (Boolean.FALSE.equals(active)) {
            return false;
        }

        final Date now = new Date();

        // Both bounds are exclusive: with activeFrom at 10:00, the element is hidden at exactly
        // 10:00; a null bound leaves that side open.
        if (activeFrom!= null && !now.after(activeFrom)) {
            return false;
        }

        return activeTo == null || now.before(activeTo);
    }

    @Override
    public int compareTo(VisibleElement o) {
        return position.compareTo(o.position);
    }
}
