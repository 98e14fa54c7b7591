// Stand-in for an R8 enum helper (state.StateOrdinals): the 1-based state number becomes its ordinal.
package state

object StateOrdinals {
    @JvmStatic
    fun ordinal(state: Int): Int = state - 1
}
