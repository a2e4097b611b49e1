/*
 * Runs a Retrofit call synchronously and either returns the body of a successful response or
 * throws an exception built by the supplied ErrorFactory from the failure details.
 */
package com.ixrerex.android.retrofit.client;

import com.ixrerex.android.retrofit.client.error.ClientErrorResponse;
import com.ixrerex.android.retrofit.client.error.RetrofitClientException;

import okhttp3.ResponseBody;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Response;

public class RetrofitCallExecutor
{
  private final ErrorFactory errorFactory;

  @Deprecated
  public RetrofitCallExecutor(RetrofitFactory retrofitService, ErrorFactory errorFactory)
  {
    this.errorFactory = errorFactory;
  }

  public RetrofitCallExecutor(ErrorFactory errorFactory)
  {
    this.errorFactory = errorFactory;
  }

  public <T> T executeCall(Call<T> call) throws RetrofitClientException
  {
    Response<T> response;
    ResponseBody errorBody;
    try
    {
      response = call.execute();
      if (response.isSuccessful())
      {
        // A successful response can still have a null body, and that null is returned as is.
        return response.body();
      }
      errorBody = response.errorBody();
    }
    catch (IOException e)
    {
      // Network and I/O failures have no HTTP status, so -1 is passed along with the cause.
      throw errorFactory.createException(ClientErrorResponse.errorStatusCode(-1, e));
    }
    if (errorBody == null)
    {
      throw errorFactory.createException(ClientErrorResponse.response(response));
    }
    String body;
    try
    {
      body = errorBody.string();
    }
    catch (IOException e)
    {
      // If the error body cannot be read, the exception is built from the response alone, the same
      // as when there is no error body.
      throw errorFactory.createException(ClientErrorResponse.response(response));
    }
    throw errorFactory.createException(ClientErrorResponse.response(response, body));
  }

  public interface ErrorFactory<T extends RetrofitClientException>
  {
    T createException(ClientErrorResponse response);
  }
}
