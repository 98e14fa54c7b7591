// Stand-in for a library engine under an invented name (engine.Engine): its pending queue.
package engine

class Engine(@JvmField val queue: Queue) {
    fun interface Queue {
        fun flush()
    }
}
