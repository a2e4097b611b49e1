package garnofen.api.tagging.service

import garnofen.api.tagging.Tag

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The tagging server (TaggingUrl): takes the stored tags in one request.
 */
interface TaggingService {
    @POST("/")
    fun sendTaggingBulk(@Body tags: ArrayList<Tag>): Call<Void>
}
