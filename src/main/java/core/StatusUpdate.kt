package core

/** The status pair that SagerNet.updateVpnNotification takes; its second item is a Boolean. */
typealias StatusUpdate = Pair<*, *>
