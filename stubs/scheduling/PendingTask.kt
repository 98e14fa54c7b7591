// Stand-in for a task posted to a handler under an invented name (scheduling.PendingTask).
package scheduling

class PendingTask(private val block: Runnable) : Runnable {
    override fun run() = block.run()
}
