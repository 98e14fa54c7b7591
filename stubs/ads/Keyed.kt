// Stand-ins for Mobile Ads listener plumbing under invented names (ads.KeyedSource, ads.KeyedListener).
package ads

class KeyedSource(@JvmField val key: Any)

interface KeyedListener
