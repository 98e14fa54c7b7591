// Stand-ins for a library's event dispatch under invented names (events.*).
package events

interface EventListener {
    fun onEvent(event: Any?)
}

interface EventSink

/** Hands each event to the listener it is dispatched to. */
open class DefaultEventSink : EventSink {
    fun dispatch(listener: EventListener, event: Any?) {
        listener.onEvent(event)
    }
}

/** Told when an ad has loaded. */
interface AdListener {
    fun onAdLoaded()
}
