/*
 * A closed set of parcelable singleton states that the ad managers publish through LiveData and
 * that the lifecycle observer compares against.
 */
package azul.provider

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class AdState : Parcelable {
    @Parcelize
    object IdleState : AdState()

    @Parcelize
    object LoadedState : AdState()

    @Parcelize
    object FailedState : AdState()

    @Parcelize
    object DismissedState : AdState()

    @Parcelize
    object ShownState : AdState()

    @Parcelize
    object ClickedState : AdState()

    @Parcelize
    object ExitState : AdState()
}
