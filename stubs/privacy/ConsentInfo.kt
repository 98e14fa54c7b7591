// Stand-in for a consent state of Play services under an invented name (privacy.ConsentInfo).
package privacy

class ConsentInfo(@JvmField val granted: Boolean)
