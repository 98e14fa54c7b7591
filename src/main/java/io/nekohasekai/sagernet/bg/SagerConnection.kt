package io.nekohasekai.sagernet.bg

import android.app.Service
import app.service.V2RayVpnService

/** The service the app starts for a connection. */
object SagerConnection {
    val serviceClass: Class<out Service> get() = V2RayVpnService::class.java
}
