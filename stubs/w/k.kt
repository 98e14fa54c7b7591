// Stand-in for an index-based collection of a library, under its obfuscated name (w.k) as
// ArrayIterator reads it: g() is its size and h(i) the element at i.
package w

abstract class k {
    abstract fun g(): Int

    abstract fun h(index: Int): Any?
}
