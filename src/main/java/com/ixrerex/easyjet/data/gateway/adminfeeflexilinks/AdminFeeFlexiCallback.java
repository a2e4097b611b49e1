package com.ixrerex.easyjet.data.gateway.adminfeeflexilinks;

/**
 * Empty holder; the listener is AdminFeeFlexiCallback$OnAdminFeeFlexiLinks.
 */
public interface AdminFeeFlexiCallback {

}
