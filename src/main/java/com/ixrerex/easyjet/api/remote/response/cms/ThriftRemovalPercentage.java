/*
 * Read-only holder of two integer percentages, one for application and one for login.
 */
package com.ixrerex.easyjet.api.remote.response.cms;

public class ThriftRemovalPercentage {

    private int application;

    private int login;

    public int getApplication() {
        return application;
    }

    public int getLogin() {
        return login;
    }
}
