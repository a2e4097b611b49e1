package garnofen.core.data.pojo

/** The engine a request comes from: client id, the engine's ids, environment and language. */
data class EngineSettings(
    val clientId: String,
    val uniqueId: String,
    val environment: String,
    val engineLoadId: String,
    val language: String
)
