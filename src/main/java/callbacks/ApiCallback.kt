package callbacks

/**
 * The converters the repository blocks hand to safeApiCall, one class for the kinds they pass
 * (26 to 29): each keeps the service's result as it came.
 */
class ApiCallback(val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? = result
}
