// Stand-ins for library types under invented names (provider.*): a settable drawing profile, and a
// payload that creates response data.
package provider

interface ProfileProvider {
    fun setLevel(level: Int)

    fun setScale(index: Int, value: Float)

    fun setFlags(flags: Int)
}

fun interface Payload {
    fun create(): Any?
}
