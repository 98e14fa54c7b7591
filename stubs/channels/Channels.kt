// Stand-ins for kotlinx.coroutines' SendChannel and ProducerScope under invented names
// (channels.SendPort, channels.ProducerPort), non-generic as the merged code uses them.
package channels

interface SendPort

interface ProducerPort : SendPort {
    fun offer(element: Any?): Boolean
}
