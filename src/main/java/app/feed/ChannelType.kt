package app.feed

/** The gRPC channels the radar keeps open; the feed is the only one. */
enum class ChannelType { FEED }
