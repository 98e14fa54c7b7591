/*
 * Lets app.state code name errors.UnexpectedStateException; catching either name catches both.
 */
package app.state

typealias UnexpectedStateException = errors.UnexpectedStateException
