// Stand-ins for a library's delay types under invented names (app.timing.*): a fixed delay, and a
// delay shifted by an offset.
package app.timing

interface Delay {
    fun millis(): Long
}

class FixedDelay(private val value: Long) : Delay {
    override fun millis(): Long = value
}

class OffsetDelay(private val offset: Int, private val delay: Delay) : Delay {
    override fun millis(): Long = delay.millis() + offset
}

fun interface DelayOffset {
    fun value(): Int
}
