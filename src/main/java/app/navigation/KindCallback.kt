package app.navigation

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import android.net.Network
import app.di.StateViewModel
import azul.SagerNet

/**
 * Small callbacks picked by kind: 8 makes the StateViewModel from the creation extras, 18 keeps
 * the default network the listener reports as SagerNet's active network, 19 (and any other kind)
 * does nothing.
 */
class KindCallback<R>(@JvmField val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): R = when (kind) {
        8 -> StateViewModel((p as CreationExtras).createSavedStateHandle())
        18 -> { SagerNet.activeNetwork = p as Network?; Unit }
        else -> Unit
    } as R
}
