// Stand-in for AndroidX lifecycle's internal SavedStateHandlesVM under its obfuscated name (c0_2):
// the view model that keeps the saved-state handles of an owner by key.
package androidx.lifecycle

class c0_2 : ViewModel() {
    @JvmField
    val handles: MutableMap<String, SavedStateHandle> = LinkedHashMap()
}
