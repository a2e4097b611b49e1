package com.dalrevio.sdk.internal.stuff;

import com.dalrevio.sdk.internal.entity.AirportData;

import java.util.ArrayList;

import typeinfo.TypeCapture;

// captures the generic list type used to parse the airport rows
class AirportListType extends TypeCapture<ArrayList<AirportData>> {
    /**
     * Concrete subclass keeps the list's type argument readable despite erasure.
     */
    public AirportListType() {
        super();
    }
}
