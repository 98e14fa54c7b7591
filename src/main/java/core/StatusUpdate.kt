package core

/** The device's connectivity as ConnectivityLiveData reports it: (a network is up, it is validated). */
typealias StatusUpdate = Pair<*, *>
