package com.dalrevio.sdk.internal.entity;

/**
 * The mobile settings document as the radar SDK reads it: the app's MobileSettingsData, with the
 * check the SDK makes before it takes its URLs and map settings.
 */
public class MobileSettingsData extends com.rentedor.models.entity.MobileSettingsData {

    /**
     * The SDK follows urls.feed, urls.search and map, so a document lacking any of them is not used.
     */
    public boolean isSettingsValid() {
        return urls != null && urls.feed != null && urls.search != null && map != null;
    }
}
