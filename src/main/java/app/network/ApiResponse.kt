package app.network

/** A request's HTTP status and its body, read as the class that was asked for. */
class ApiResponse(val statusCode: Int, val data: Any?)
