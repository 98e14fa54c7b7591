// Stand-in for Retrofit's executor-callback relay under an invented name: the call whose result it
// hands on.
package app.http

class ResponseRelay(@JvmField val call: Any)
