package com.rentedor.models.entity;

import e7.c_2;
import e7.q_2;

public final class ServiceFactory {

    public static <S> c_2 createService(q_2 client,
                                                 final Class<S> serviceClass,
                                                 String headerKey,
                                                 String headerValue) {
        throw null;
    }
}
