package app.network

/** Thrown by RequestClient for an answer of 400 or more. */
class StatusException(val status: Int) : Exception("HTTP $status")
