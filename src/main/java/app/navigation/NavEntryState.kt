/*
 * Wraps a NavStateSaver built either from a back stack entry and its destination's id, or restored
 * from a Bundle.
 */
package app.navigation

import android.os.Bundle
import navcore.NavStateSaver

class NavEntryState {
    val entry: NavStateSaver

    constructor(backStackEntry: BackStackEntry){
        this.entry = NavStateSaver(backStackEntry, backStackEntry.destination.details.id)
    }

    constructor(state: Bundle){
        state.classLoader = NavEntryState::class.java.classLoader
        this.entry = NavStateSaver(state)
    }
}
