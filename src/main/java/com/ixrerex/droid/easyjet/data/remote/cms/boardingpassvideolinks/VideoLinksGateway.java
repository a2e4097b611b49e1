/*
 * Package-private abstraction for loading the video link map, answered through the callback.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.boardingpassvideolinks;

interface VideoLinksGateway {

    void loadUrls(VideoLinksCallback.OnVideoLinks onVideoLinks);
}
