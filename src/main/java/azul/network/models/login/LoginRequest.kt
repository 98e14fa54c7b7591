/*
 * Exposes model.LoginRequest under this package's name, so login code here uses it without
 * importing model.
 */
package azul.network.models.login

typealias LoginRequest = model.LoginRequest
