// Stand-in for a Firebase-internal holder of one value (support.ValueHolder).
package support

open class ValueHolder(@JvmField var value: Any?)
