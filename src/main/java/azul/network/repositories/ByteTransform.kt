package azul.network.repositories

/** Byte-to-text transforms for joinToString; kind 9 writes a byte as two lower-case hex digits. */
class ByteTransform(@JvmField val kind: Int) : (Byte) -> CharSequence {
    override fun invoke(b: Byte): CharSequence = "%02x".format(b)
}
