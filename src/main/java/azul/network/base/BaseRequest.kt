package azul.network.base

/**
 * Base of the request bodies. Each request keeps its own endpoint (method) and language fields,
 * which the repositories fill in before sending.
 */
abstract class BaseRequest

typealias BaseReq = BaseRequest
