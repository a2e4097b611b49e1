/*
 * Declares the Retrofit endpoints for image-based search: a multipart upload of an image plus app
 * id and language, and a lookup of search results by image id appended to the same path.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import io.reactivex.Observable
import io.reactivex.Single

interface LooknBookApi {

    @POST(SEARCH_IMAGE)
    @Multipart
    fun uploadSearchImage(
        @Part searchImage: MultipartBody.Part,
        @Part("appId") appId: RequestBody,
        @Part("language") language: RequestBody
    ): Observable<SearchImageData>

    /**
     * Results come wrapped in Response so callers can read the HTTP status as well as the body,
     * which may be null.
     */
    @GET(SEARCH_IMAGE + "/{image_id}")
    fun getSearchData(@Path("image_id") imageId: String): Single<Response<SearchImageData>>

    companion object {
        const val SEARCH_IMAGE = "Search"
    }
}
