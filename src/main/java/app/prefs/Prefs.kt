package app.prefs

// The settings file itself, as PreferenceStore.prefs hands it out.
typealias Prefs = android.content.SharedPreferences
