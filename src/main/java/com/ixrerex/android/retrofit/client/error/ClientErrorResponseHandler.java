/*
 * Turns a Retrofit error response or a throwable into a ClientErrorResponse. For a response it
 * reads the error body to a string and stores it with the code and headers. If there is no error
 * body, or reading it fails with IOException, the result has the code and headers and an empty
 * body.
 */
package com.ixrerex.android.retrofit.client.error;

import com.ixrerex.android.retrofit.client.RetrofitFactory;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Response;
import retrofit2.Retrofit;

@Deprecated
public class ClientErrorResponseHandler {

    /**
     * The retrofit argument is ignored.
     */
    @Deprecated
    public ClientErrorResponseHandler(Retrofit retrofit) {
    }

    @Deprecated
    public ClientErrorResponseHandler(RetrofitFactory retrofitFactory) {
        this(retrofitFactory.getRetrofit());
    }

    public ClientErrorResponse fromResponse(Response response) {
        return buildResponse(response, null);
    }

    private ClientErrorResponse buildResponse(Response response, Throwable throwable) {
        // string() reads the whole stream and closes it, so the text can be taken only once per
        // response; later reads of the same error body will not get it.
        ResponseBody responseBody = response.errorBody();
        if (responseBody != null) {
            String response_body = null;
            try {
                response_body = responseBody.string();
            } catch (IOException e) {
                return ClientErrorResponse.response(response);
            }
            return ClientErrorResponse.response(response, response_body);
        }
        return ClientErrorResponse.response(response);
    }

    public ClientErrorResponse fromError(Throwable throwable) {
        return ClientErrorResponse.error(throwable);
    }


}
