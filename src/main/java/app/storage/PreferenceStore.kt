/*
 * Same alias as in app.prefs, so both names mean one prefs.PreferenceStore type.
 */
package app.storage

typealias PreferenceStore = prefs.PreferenceStore
