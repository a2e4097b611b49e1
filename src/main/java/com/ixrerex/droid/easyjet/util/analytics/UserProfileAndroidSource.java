/*
 * Supplies the device, app and network details carried by analytics requests, reading them from
 * Android's Build fields, system settings, app string resources and network interfaces. The
 * carrier, Wi-Fi state, network type, vendor SDK version, install time and user agent getters
 * return null outright, so consumers always receive those fields empty.
 */
package com.ixrerex.droid.easyjet.util.analytics;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.easyjet.R;
import com.ixrerex.droid.easyjet.app.MainApplication;
import com.ixrerex.droid.easyjet.util.Logger;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class UserProfileAndroidSource implements UserProfileSource {

    /**
     * Used for the content resolver and string resources, while getLanguage reads the application
     * singleton instead.
     */
    private final Context context;

    public UserProfileAndroidSource(Context context) {
        this.context = context;
    }

    @Override
    public String getLanguage() {
        return MainApplication.getApplicationInstance().language();
    }

    @Override
    public String getDeviceBrand() {
        return Build.BRAND;
    }

    @Override
    public String getCarrier() {
        return null;
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public String getId() {
        // On API 26 and above it returns the ANDROID_ID secure setting; older versions fall back
        // to Build.SERIAL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return Build.SERIAL;
    }

    @Override
    public String getOS() {
        return "Android";
    }

    @Override
    public String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public String getIsWifiEnabled() {
        return null;
    }

    @Override
    public String getNetworkType() {
        return null;
    }

    @Override
    public String getDeviceIpAddress(boolean ipv4) {
        try {
            // Walks the interfaces and their addresses in enumeration order and returns the first
            // match, so on a device with several networks the result depends on that order.
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : interfaces) {
                List<InetAddress> addrs = Collections.list(networkInterface.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress()) {
                        String sAddr = addr.getHostAddress();
                        // The only test used is that textual IPv6 addresses contain a colon and
                        // IPv4 addresses do not.
                        boolean isIPv4 = sAddr.indexOf(':') < 0;

                        if (ipv4) {
                            if (isIPv4) {
                                return sAddr;
                            }
                        } else {
                            if (!isIPv4) {
                                // Removes everything from % onward, then upper-cases the rest, so
                                // a scoped address loses its interface suffix.
                                int delim = sAddr.indexOf('%'); // drop ip6 zone suffix
                                return delim < 0 ? sAddr.toUpperCase() : sAddr.substring(0, delim).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // Any exception while listing interfaces is logged, and the method then returns null.
            Logger.logException(ex);
        }
        // Also reached when no non-loopback address of the requested family exists.
        return null;
    }

    @Override
    public String getAppDisplayName() {
        return context.getString(R.string.app_name);
    }

    @Override
    public String getAppLongName() {
        // Uses the same resource as the display name with _Android appended.
        return context.getString(R.string.app_name) + "_Android";
    }

    @Override
    public String getAppVersion() {
        return Configuration.get().getVersionAsString();
    }

    @Override
    public String getMobileSite() {
        return context.getString(R.string.mobile_site_url);
    }

    @Override
    public String getVendorSdkVersion() {
        return null;
    }

    @Override
    public String getInstallTime() {
        return null;
    }

    @Override
    public String getUserAgent() {
        return null;
    }
}
