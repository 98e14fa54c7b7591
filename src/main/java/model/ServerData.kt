package model

import app.v2ray.V2rayConfig

// One server of the server list, as the home screen and the server table name it.
typealias ServerData = V2rayConfig
typealias Server = V2rayConfig
typealias ServerConfig = V2rayConfig
typealias ServerInfo = V2rayConfig
