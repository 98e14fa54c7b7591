package settings

typealias AppPreferences = SettingsStore
