// Stand-in for Firebase's component Provider (com.google.firebase.inject.Provider), as the merged
// dispatch code uses it: get() gives the provided value.
package com.google.firebase.inject

fun interface Provider {
    fun get(): Any?
}
