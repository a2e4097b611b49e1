package logging

/** Who a log entry is meant for: the SDK's maintainers, or its telemetry. */
enum class LogCategory {
    MAINTAINER,
    TELEMETRY
}
