// Stand-ins for Mobile Ads preloading internals under invented names (app.ads.*): a slot that an ad
// is loaded for, and the listener told of a load.
package app.ads

class AdSlot(@JvmField val id: String)

interface AdLoadListener {
    fun onAdLoaded()
}
