/*
 * Image-search contract: uploads raw image bytes with a name and media type, and fetches search
 * data wrapped in a Retrofit Response.
 */
package com.ixrerex.droid.easyjet.domain.repository;

import reactive.RxSingle;

import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData;

import io.reactivex.d;

import retrofit2.Response;

public interface LooknBookRepository {

  d<SearchImageData> uploadSearchImage(byte[] image, String name, String mediaType);

  RxSingle<Response<SearchImageData>> getSearchData(String searchCriteria);

}
