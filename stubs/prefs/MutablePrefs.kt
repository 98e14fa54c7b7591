// Stand-in for AndroidX DataStore's MutablePreferences under an invented name (prefs.MutablePrefs):
// values by key.
package prefs

class MutablePrefs {
    private val values = LinkedHashMap<Any, Any?>()

    operator fun set(key: Any, value: Any?) {
        values[key] = value
    }

    operator fun get(key: Any): Any? = values[key]
}
