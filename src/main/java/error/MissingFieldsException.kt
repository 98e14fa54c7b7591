/*
 * Exception that exposes missingFields as a plain Java field; its cause can only be another
 * MissingFieldsException.
 */
package error

class MissingFieldsException
constructor(@JvmField val missingFields: List<String>, msg: String?, cause: MissingFieldsException?) : BaseException(msg, cause)
