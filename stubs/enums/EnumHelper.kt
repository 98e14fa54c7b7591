// Stand-in for an R8 enum-switch helper (enums.EnumHelper): the 1-based case number of an enum
// constant becomes its ordinal.
package enums

object EnumHelper {
    @JvmStatic
    fun ordinalOf(value: Int): Int = value - 1
}
