/*
 * Loads the supported or leaving-support app versions asynchronously.
 */
package com.ixrerex.easyjet.data.repository;

public interface AppVersionRepository {

    void loadSupportedVersions(AppVersionCallback callback);

    void loadLastSupportedVersions(AppVersionCallback callback);
}
