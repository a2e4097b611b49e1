/*
 * Declares the image-search endpoints: a multipart upload to Search, and a lookup of a stored
 * result by its id under the same path.
 */
package com.ixrerex.droid.easyjet.data.remote.booking;

import reactive.RxSingle;

import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData;

import io.reactivex.d;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public interface LooknBookApi {
    String SEARCH_IMAGE = "Search";

    @Multipart
    @POST(SEARCH_IMAGE)
    d<SearchImageData> uploadSearchImage(
            @Part MultipartBody.Part image,
            @Part("appId") RequestBody appId,
            @Part("language") RequestBody language
    );

    /**
     * The constant expression becomes "Search/{image_id}". For example, imageId "abc" requests
     * Search/abc, with the id URL-encoded.
     */
    @GET(SEARCH_IMAGE + "/{image_id}")
    RxSingle<Response<SearchImageData>> getSearchData(
            @Path("image_id") String imageId
    );

    Companion COMPANION = Companion.INSTANCE;

    final class Companion {
        public static final String SEARCH_IMAGE = "Search";

        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
