package com.ixrerex.droid.easyjet.network.services;

import com.ixrerex.droid.easyjet.network.requests.SojernRequest;

import dc.h_2;

import de.a_2;
import de.o_2;

/**
 * Advert analytics REST service definition.
 */
public interface AnalyticRestService {

    /**
     * Relative path, used as the annotation value on advertAnalyticEvent below.
     */
    String SOJERN_ENDPOINT = "advert/sojern/send";

    // Endpoint call.
    @o_2(a = SOJERN_ENDPOINT)
    h_2<Void> advertAnalyticEvent(@a_2 SojernRequest requestObject);

}
