package util

typealias SettingsStore = settings.SettingsStore
