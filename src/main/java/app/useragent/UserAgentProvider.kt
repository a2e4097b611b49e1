package app.useragent

/** Held by the channel registry; the connector builds the feed's user agent itself. */
class UserAgentProvider
