// Stand-in for the device-security SDK's report sender:
// only the asset-name lookup that MMEUtilities calls; an asset is named by its path.
package com.belnevio;

public final class DeviceReportSender {

    private DeviceReportSender() {
    }

    public static String resolveAssetName(String assetPath) {
        return assetPath;
    }
}
