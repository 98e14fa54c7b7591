// Stand-in for the Kotlin stdlib's internal collectionSizeOrDefault (collections.CollectionUtils).
package collections

object CollectionUtils {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
