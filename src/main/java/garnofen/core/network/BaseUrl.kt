package garnofen.core.network

/**
 * The base address of one of the SDK's back ends.
 */
internal interface BaseUrl {
  fun url(): String
}
