// Stand-in for kotlin.random.AbstractPlatformRandom, which the standard library keeps internal: a
// kotlin.random.Random whose bits come from the java.util.Random that a subclass supplies.
package platform

abstract class PlatformRandom : kotlin.random.Random() {
    abstract val random: java.util.Random

    override fun nextBits(bitCount: Int): Int = random.nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}
