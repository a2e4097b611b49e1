/*
 * Synchronous source of a ThriftRemovalPercentage value that reports server problems by throwing
 * ServerException.
 */
package com.ixrerex.easyjet.api.remote.cms;

import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.response.cms.ThriftRemovalPercentage;

public interface CMSProvider {

    ThriftRemovalPercentage getThriftRemovalPercentage() throws ServerException;

}
