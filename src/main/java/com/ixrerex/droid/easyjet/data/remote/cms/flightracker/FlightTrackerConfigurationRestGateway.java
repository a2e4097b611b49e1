/*
 * Fetches the flight tracker configuration through RestManager and translates the Retrofit
 * callback into the gateway callback. The REST object is converted to the domain model by
 * FlightTrackerConfigurationMapper before it reaches the caller, so callers only ever see the
 * domain type.
 */
package com.ixrerex.droid.easyjet.data.remote.cms.flightracker;

import com.ixrerex.droid.easyjet.data.local.manager.RestManager;
import com.ixrerex.droid.easyjet.data.mapper.FlightTrackerConfigurationMapper;
import com.ixrerex.droid.easyjet.data.model.cms.FlightTrackerConfigurationRestObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightTrackerConfigurationRestGateway implements FlightTrackerConfigurationGateway {
    private final RestManager restManager;

    public FlightTrackerConfigurationRestGateway(RestManager restManager) {
        this.restManager = restManager;
    }

    @Override
    public void loadFlightTrackerConfiguration(final FlightTrackerConfigurationGatewayCallback cb) {
        restManager.getFlightTrackerConfiguration(new Callback<FlightTrackerConfigurationRestObject>() {
            @Override
            public void onResponse(Call<FlightTrackerConfigurationRestObject> call, Response<FlightTrackerConfigurationRestObject> response) {
                // Only a 2xx status is mapped and delivered; any other status reports onError.
                if (response.isSuccessful())
                    cb.onSuccess(FlightTrackerConfigurationMapper.map(response.body()));
                else cb.onError();
            }

            @Override
            public void onFailure(Call<FlightTrackerConfigurationRestObject> call, Throwable t) {
                // Transport failures and thrown errors end the same way as a bad status.
                cb.onError();
            }
        });
    }
}
