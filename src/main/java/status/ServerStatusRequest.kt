package status

import azul.network.base.BaseRequest

/** The body of serverstatus; ServerStatusBlock sends it as given. */
class ServerStatusRequest : BaseRequest()
