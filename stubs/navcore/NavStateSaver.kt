// Stand-in for AndroidX Navigation's NavBackStackEntryState under an invented name: a back-stack
// entry's destination id and arguments, made from a live entry or read back from a Bundle.
package navcore

import android.os.Bundle
import app.navigation.BackStackEntry

class NavStateSaver {
    @JvmField
    val destinationId: Int

    @JvmField
    val args: Bundle?

    constructor(entry: BackStackEntry, destinationId: Int) {
        this.destinationId = destinationId
        this.args = entry.entryImpl.arguments()
    }

    constructor(state: Bundle) {
        destinationId = state.getInt("nav-entry-state:destination-id")
        args = state.getBundle("nav-entry-state:args")
    }
}
