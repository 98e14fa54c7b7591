package app.di

import androidx.lifecycle.SavedStateHandle as W_2
import androidx.lifecycle.ViewModel as f0

/**
 * LazyProvider index 1 registers an initializer for this class. The handle is kept as passed.
 */
class StateViewModel(@JvmField val handle: W_2) : f0()
