// Stand-in for a Mobile Ads listener under an invented name (listeners.Listener).
package listeners

interface Listener
