package app.callback

/** The SDK callback under the name the login screen uses. */
typealias ShowCallback = callbacks.ShowCallback
