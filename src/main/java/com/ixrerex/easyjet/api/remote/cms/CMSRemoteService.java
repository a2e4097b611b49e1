package com.ixrerex.easyjet.api.remote.cms;

import bl.bd_2;

import com.ixrerex.easyjet.api.remote.response.cms.ThriftRemovalPercentage;

import dc.h_2;

import de.a_2;
import de.o_2;

public interface CMSRemoteService {

    /**
     * Relative path with no leading slash, joined to a base URL that ends in a slash.
     */
    String CMS_ENDPOINT = "adminconsole/cms";

    @o_2(a = CMS_ENDPOINT)
    h_2<ThriftRemovalPercentage> getThriftRemovalPercentage(@a_2 bd_2 reqBody);
}
