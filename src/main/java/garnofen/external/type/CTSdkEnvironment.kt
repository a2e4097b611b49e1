package garnofen.external.type

/**
 * The environment the SDK's API clients talk to.
 */
enum class CTSdkEnvironment {
    STAGING,
    PRODUCTION
}
