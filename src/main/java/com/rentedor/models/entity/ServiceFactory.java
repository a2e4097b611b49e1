/*
 * Declares one generic static factory taking a Moshi instance, a service class and a header key
 * and value, and returning a raw JsonAdapter.
 */
package com.rentedor.models.entity;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

public final class ServiceFactory {

    public static <S> JsonAdapter createService(Moshi client,
                                                 final Class<S> serviceClass,
                                                 String headerKey,
                                                 String headerValue) {
        throw null;
    }
}
