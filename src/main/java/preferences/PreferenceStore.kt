package preferences

typealias PreferenceStore = prefs.PreferenceStore
