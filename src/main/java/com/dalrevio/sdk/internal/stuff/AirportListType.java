package com.dalrevio.sdk.internal.stuff;

import com.dalrevio.sdk.internal.entity.AirportData;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

// captures the generic list type used to parse the airport rows
class AirportListType extends TypeToken<ArrayList<AirportData>> {
    /**
     * Concrete subclass keeps the list's type argument readable despite erasure.
     */
    public AirportListType() {
        super();
    }
}
