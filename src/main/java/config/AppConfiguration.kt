package config

/**
 * The app's CMS configuration type that CmsUpdateHelper asks to refresh; CmsInitialiser registers
 * no content for it, so the request is ignored and the app reads none of its fields.
 */
class AppConfiguration
