/*
 * Lets app.prefs code name prefs.PreferenceStore; an alias creates no type.
 */
package app.prefs

typealias PreferenceStore = prefs.PreferenceStore
