package compat

/**
 * The API-level step before a notification channel is made (API 26+). The channel itself is
 * created by the caller through NotificationManager; nothing is left to prepare on this platform.
 */
object ChannelSetup {
    fun prepare() {}
}
