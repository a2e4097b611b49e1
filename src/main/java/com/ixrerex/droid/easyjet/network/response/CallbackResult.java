package com.ixrerex.droid.easyjet.network.response;

/**
 * Generic callback result
 *
 * @param <T> type of the result object
 * @param <R> type of the response
 * @param <E> type of the error
 */
interface CallbackResult<T, R, E> {

    /**
     * One object carries the result, the raw response and the error, so either outcome can be
     * handed on as a single value.
     */
    T getResultObject();

    void setResultObject(T result);

    R getResponse();

    void setResponse(R response);

    E getError();

    void setError(E error);

    boolean isSuccess();

}
