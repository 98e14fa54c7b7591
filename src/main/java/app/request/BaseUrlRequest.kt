/*
 * Lets app.request code name baseurl.BaseUrlRequest; an alias creates no type.
 */
package app.request

typealias BaseUrlRequest = baseurl.BaseUrlRequest
