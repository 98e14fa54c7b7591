package p2

typealias PreferenceStore = prefs.PreferenceStore
