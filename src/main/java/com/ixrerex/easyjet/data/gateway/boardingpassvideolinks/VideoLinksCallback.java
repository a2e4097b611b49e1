package com.ixrerex.easyjet.data.gateway.boardingpassvideolinks;

/**
 * Empty holder; the listener is VideoLinksCallback$OnVideoLinks.
 */
public interface VideoLinksCallback {

}
