/*
 * Contract for flight tracking by search string and date. Flight searches come as a d stream, an
 * RxSingle and a Continuation call, while live updates come as a d stream and a Continuation call;
 * both Continuation calls resolve to Retrofit Responses.
 */
package com.ixrerex.droid.easyjet.domain.repository;

import reactive.RxSingle;

import com.ixrerex.droid.easyjet.data.model.Date;
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerBlogPO;
import com.ixrerex.droid.easyjet.data.model.EJFlightTrackerResult;
import com.ixrerex.droid.easyjet.data.model.flighttracker.SearchFormFTRequest;

import io.reactivex.d;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface FlightTrackerRepository {

  /**
   * Date here is the app's own model class from the data package, not java.util.Date.
   */
  d<EJFlightTrackerBlogPO> flightTrackerLiveUpdate(final String searchCriteria,
                                                            final Date date);

  d<List<EJFlightTrackerResult>> getFlights(final SearchFormFTRequest parameters);

  RxSingle<List<EJFlightTrackerResult>> getFlightsSync(final SearchFormFTRequest parameters);

  Object getFlightsDetailsCoroutines(final SearchFormFTRequest parameters,
                                                  Continuation<? super Response<List<EJFlightTrackerResult>>> continuation);

  Object flightTrackerLiveUpdateCoroutines(String searchCriteria, Date date, Continuation<? super Response<EJFlightTrackerBlogPO>> continuation);
}
