/*
 * Contract for APIS data: load a user's retrieved records for a request, load the rules, list
 * countries and register details. Each method returns an RxSingle and takes at most one argument.
 */
package com.ixrerex.droid.easyjet.domain.repository;

import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.EJAPISRules;
import com.ixrerex.droid.easyjet.data.model.EJRetrievedAPIS;
import com.ixrerex.droid.easyjet.data.model.Location;
import com.ixrerex.droid.easyjet.data.model.checkin.ApisDetailsResponse;
import com.ixrerex.droid.easyjet.data.model.checkin.ApisRetrievableRequest;
import com.ixrerex.droid.easyjet.domain.model.apis.ApisDetails;

import java.util.List;

public interface ApisRepository {

  RxSingle<List<EJRetrievedAPIS>> loadApisUserData(ApisRetrievableRequest request);

  RxSingle<EJAPISRules> loadApisRules();

  RxSingle<List<Location.Country>> getCountries();

  RxSingle<ApisDetailsResponse> registerApisUser(ApisDetails apisDetails);
}
