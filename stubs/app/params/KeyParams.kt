// Stand-in for Tink's HPKE key parameters under an invented name: how many public keys and of what
// length.
package app.params

class KeyParams(@JvmField val keyCount: Int, @JvmField val keyLength: Int)
