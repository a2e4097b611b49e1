package garnofen.api.gson

import com.google.gson.Gson

import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The JSON converter of the SDK's API clients, with the SDK's own Gson (its type adapters).
 */
object GsonCustomFactory {
    fun create(gson: Gson): Converter.Factory = GsonConverterFactory.create(gson)
}
