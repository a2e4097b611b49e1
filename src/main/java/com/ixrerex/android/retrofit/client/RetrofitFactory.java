/*
 * Supplies the shared OkHttp client and the Retrofit instance built on it.
 */
package com.ixrerex.android.retrofit.client;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public interface RetrofitFactory
{
  OkHttpClient getOkHttp();

  Retrofit getRetrofit();
}
