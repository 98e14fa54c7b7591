// Stand-in for Retrofit's package-private RequestFactory under an invented name: the service
// method whose requests it builds.
package app.requests

import java.lang.reflect.Method

class RequestSource(@JvmField val method: Method)
