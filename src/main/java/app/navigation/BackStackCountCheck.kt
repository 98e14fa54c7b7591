package app.navigation

class BackStackCountCheck(
    val owner: NavBuilderState,
    val mode: Int
) : () -> Any? {
    override fun invoke(): Any? {
        // Mode 0 updates the back callback; any other mode returns a GraphInflater.
        return when(mode){
            0 -> {
                val callback = owner.backCallback
                // Enabled only when more than one non-graph entry is on the back stack
                callback.enabled = owner.backCallbackEnabled &&
                        owner.runtime.backQueue.count { it.destination !is Graph } > 1
                // Notified after the assignment so listeners read the updated enabled value.
                callback.onEnabledChanged?.invoke()
                Unit
            }
            else -> {
                GraphInflater(owner.context, owner.runtime.navigators)
            }
        }
    }
}
