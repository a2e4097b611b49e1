/*
 * DefaultCms calls this to start one Type's update, passing the stored tag and the override flag.
 */
package com.ixrerex.cmsandroid.network;

import com.ixrerex.cmsandroid.content.Type;

public interface UpdateManager {
    void update(String tag, Type clazz, boolean overrideRefetch);
}
