package io.nekohasekai.sagernet.aidl

/** One traffic snapshot of a profile: bytes sent (tx) and received (rx). */
data class TrafficData(var id: Long = 0L, var tx: Long = 0L, var rx: Long = 0L)
