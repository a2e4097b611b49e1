package app.user

/** Held by the stub factory for the signed-in user's token; the feed asks for none. */
class UserTokenProvider
