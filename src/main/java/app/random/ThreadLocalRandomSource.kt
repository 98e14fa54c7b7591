/*
 * Supplies random values from the current thread's ThreadLocalRandom, so threads never share one
 * generator's state.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import platform.PlatformRandom

class ThreadLocalRandomSource : PlatformRandom() {
    public final override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    public final override val random: Random get() = ThreadLocalRandom.current()
}
