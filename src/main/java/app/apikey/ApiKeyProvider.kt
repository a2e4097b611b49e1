package app.apikey

/** The client id the SDK was given (FR24Map.setApiKey); the settings request sends it. */
class ApiKeyProvider(var apiKey: String = "")
