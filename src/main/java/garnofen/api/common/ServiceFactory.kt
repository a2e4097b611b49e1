package garnofen.api.common

import com.google.gson.Gson
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit services of the OTA APIs that build their own client (availability, reservation lookup).
 */
object ServiceFactory {

    fun <T> createService(service: Class<T>, baseUrl: String?, gson: Gson): T =
        Retrofit.Builder()
            .baseUrl(requireNotNull(baseUrl))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(service)
}
