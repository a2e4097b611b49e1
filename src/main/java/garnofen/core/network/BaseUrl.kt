package garnofen.core.network

/**
 * The base address of one of the SDK's back ends.
 */
interface BaseUrl {
  fun url(): String
}

/**
 * The host that the SDK's environment setting selects: the production host for "PRODUCTION", the
 * server that the setting names itself when it is an http or https address (such as a replacement
 * server on this machine), else the test host.
 */
internal fun hostFor(environment: String, production: String, test: String): String = when {
  environment == "PRODUCTION" -> production
  environment.startsWith("http://") || environment.startsWith("https://") -> environment
  else -> test
}
