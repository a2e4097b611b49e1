/*
 * Turns the supported and leaving-support version lists of an AppVersionRestObject into AppVersion
 * arrays. Both public methods share one list-to-array helper.
 */
package com.ixrerex.easyjet.data.mapper;

import com.ixrerex.easyjet.data.gateway.appversion.AppVersionRestObject;
import com.ixrerex.easyjet.domain.model.AppVersion;

import java.util.ArrayList;
import java.util.List;

public class AppVersionMapper {

    /**
     * A null rest object gives a null array, not an empty one, so callers must handle null.
     */
    public static AppVersion[] mapToSupportedVersions(AppVersionRestObject restVersion) {
        return null != restVersion ? toAppVersions(restVersion.versionsWhiteList.supported)
                : null;
    }

    public static AppVersion[] mapToLastSupportedVersions(AppVersionRestObject restVersion) {
        return null != restVersion ? toAppVersions(restVersion.versionsWhiteList.leavingSupport)
                : null;
    }

    /**
     * Keeps input order, one AppVersion per string: ["1.0", "1.1"] becomes a two-element array. An
     * empty list gives an empty array.
     */
    private static AppVersion[] toAppVersions(List<String> versions) {
        List<AppVersion> versionList = new ArrayList<>(versions.size());

        for(String version : versions) {versionList.add(new AppVersion(version));}

        AppVersion[] versionsArray = new AppVersion[versionList.size()];

        versionsArray = versionList.toArray(versionsArray);

        return versionsArray;
    }
}
