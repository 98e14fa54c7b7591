// Stand-in for Firebase (firebase-common): the object that the Kotlin extensions hang on.
package com.google.firebase

object Firebase
