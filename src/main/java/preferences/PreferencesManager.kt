package preferences

typealias PreferencesManager = prefs.PreferenceStore
