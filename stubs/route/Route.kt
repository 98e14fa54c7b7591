// Stand-in for OkHttp's Route under an invented name (route.Route): an address reached through a
// proxy at a socket address.
package route

import java.net.InetSocketAddress
import java.net.Proxy

data class Route(val proxy: Proxy, val socketAddress: InetSocketAddress)
