package unnamed

/**
 * A failed server call. status is the HTTP status, or 0 when the server was not reached.
 * outcomeUnknown (read as retryable too) means the request may have changed state on the server.
 */
class ApiException(
    @JvmField val status: Int,
    message: String,
    @JvmField val path: String,
    @JvmField val outcomeUnknown: Boolean,
) : Exception(message) {
    val retryable: Boolean get() = outcomeUnknown
}
