package garnofen.core.di.providers.api

/**
 * Private to this file, so other files cannot refer to it.
 */
private const val CODE_CONTEXT = "GARNOFEN"
