// Stand-in for the VPN core's local DNS resolver hook (moe.matsuri.nb4a.net.LocalResolverImpl): the
// core that would call it is not here, so it holds no members.
package moe.matsuri.nb4a.net

object LocalResolverImpl
