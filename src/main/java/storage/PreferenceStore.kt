package storage

typealias PreferenceStore = prefs.PreferenceStore
