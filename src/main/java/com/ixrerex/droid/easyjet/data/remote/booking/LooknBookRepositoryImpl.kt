/*
 * Turns raw image bytes into a multipart upload for LooknBookApi and passes result lookups
 * straight through. The app id and language are sent as form-data text parts beside the image
 * part.
 */
package com.ixrerex.droid.easyjet.data.remote.booking

import com.ixrerex.droid.easyjet.domain.model.booking.SearchImageData
import com.ixrerex.droid.easyjet.domain.repository.LooknBookRepository
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import io.reactivex.Observable
import io.reactivex.Single

class LooknBookRepositoryImpl(
    private val looknBookApi: LooknBookApi
) : LooknBookRepository {

    override fun getSearchData(searchImageId: String): Single<Response<SearchImageData>> =
        looknBookApi.getSearchData(searchImageId)

    override fun uploadSearchImage(
        imageData: ByteArray,
        appId: String,
        language: String
    ): Observable<SearchImageData> {
        val appIdRequestBody =
            appId.toRequestBody(MultipartBody.FORM)
        val languageRequestBody =
            language.toRequestBody(MultipartBody.FORM)

        // The filename joins a random UUID to a name-based UUID built from the image bytes. The
        // same image always gives the same second half, while the random first half makes each
        // upload's name different.
        val uploadedImageId = UUID.randomUUID().toString() + UUID.nameUUIDFromBytes(imageData).toString()

        val requestBody = imageData.toRequestBody("image/*".toMediaTypeOrNull())

        // The part is named "image", and the generated id is used as its filename.
        val multipartBody = MultipartBody.Part.createFormData(
            "image",
            uploadedImageId,
            requestBody
        )

        return looknBookApi.uploadSearchImage(multipartBody, appIdRequestBody, languageRequestBody)
    }
}
