/*
 * Loads the admin-fee and flexi link maps and reports through the callback.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.adminfeeflexilinks;

interface AdminFeeFlexiGateway {
    void loadAdminFeeFlexiUrls(AdminFeeFlexiCallback.OnAdminFeeFlexiLinks cb);
}
