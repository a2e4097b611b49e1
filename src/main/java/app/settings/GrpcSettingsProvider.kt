package app.settings

import io.grpc.Metadata

/** Headers that every feed call carries, such as the SDK's API key. */
open class GrpcSettingsProvider(private val headers: Map<String, String> = emptyMap()) {
    open fun headers(): Metadata {
        val metadata = Metadata()
        headers.forEach { (name, value) ->
            metadata.put(Metadata.Key.of(name, Metadata.ASCII_STRING_MARSHALLER), value)
        }
        return metadata
    }
}
