package store

typealias PreferenceStore = prefs.PreferenceStore
