// Stand-in for the VPN core's callback interface into the app (moe.matsuri.nb4a.NativeInterface):
// the core that would call it is not here, so it holds no members.
package moe.matsuri.nb4a

class NativeInterface
