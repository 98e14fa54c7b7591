package preferences

typealias AppPreferences = prefs.PreferenceStore
