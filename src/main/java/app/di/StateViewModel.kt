/*
 * Wraps a SavedStateHandle in a ViewModel and exposes it as a public field.
 */
package app.di

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

class StateViewModel(@JvmField val handle: SavedStateHandle) : ViewModel()
