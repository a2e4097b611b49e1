/*
 * Read-only holder for an upgrade configuration: a minimum version, two version lists and an
 * update URL.
 */
package com.ixrerex.android.forcedupgrade.model;

import java.util.List;

public class UpgradeConfig {

    /**
     * Nothing in this class assigns these fields, so each getter returns null unless they are
     * filled from outside the class.
     */
    private String minVersion;
    private List<String> optionalUpdate;
    private List<String> unsupported;
    private String updateUrl;

    public String getMinVersion() {
        return minVersion;
    }

    public List<String> getOptionalUpdate() {
        return optionalUpdate;
    }

    public List<String> getUnsupported() {
        return unsupported;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

}
