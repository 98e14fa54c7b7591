/*
 * Helpers for a fragment special-effects controller and for building strings. applyState turns a
 * state ordinal into a change on a view: it removes the view, or adds it to a container, or sets
 * its visibility. Small lookup functions check integer codes or turn them into names.
 * Concatenation helpers build messages, and throwIfParamNull uses them to raise a null-parameter
 * exception. No state is shared, so the functions can be called in any order.
 */
package io.nekohasekai.sagernet.bg

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.util.Log
import android.view.View
import android.view.ViewGroup
import executor.ExecutorCloser
import fragment.Describable
import androidx.fragment.app.FragmentManager
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.Reflection
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.PropertyReference1Impl
import state.StateOrdinals
import text.StringUtils

// Ordinal 0 removes the view, 1 makes it visible, 2 hides it (GONE), 3 makes it invisible.
fun applyState(state: Int, view: View, container: ViewGroup) {
    // Passing 2 (Log.VERBOSE) means these messages appear only when verbose fragment logging is
    // on.
    if (FragmentManager.isLoggingEnabled(2)) {
        Log.v("FragmentManager", "SpecialEffectsController: Calling apply state")
    }
    // Any ordinal outside 0..3 falls through to the early return below and leaves the view
    // untouched.
    val stateOrdinal = StateOrdinals.ordinal(state)
    if (stateOrdinal == 0) {
        val parent = view.getParent()
        // The view is only removed when its parent is a ViewGroup, so a detached view is ignored.
        val viewGroup = if (parent is ViewGroup) parent else null
        if (viewGroup != null) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Removing view " + view + " from container " + viewGroup)
            }
            viewGroup.removeView(view)
        }
    } else {
        if (stateOrdinal != 1) {
            if (stateOrdinal != 2) {
                if (stateOrdinal != 3) {
                    return
                }
                if (FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to INVISIBLE")
                }
                // 4 is View.INVISIBLE: the view is hidden but still takes up layout space.
                view.setVisibility(4)
                return
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to GONE")
            }
            // 8 is View.GONE: the view is hidden and takes no layout space.
            view.setVisibility(8)
            return
        }
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v("FragmentManager", "SpecialEffectsController: Setting view " + view + " to VISIBLE")
        }
        val parent2 = view.getParent()
        // The view is added only when it has no ViewGroup parent, because addView rejects a child
        // that already has a parent. A view attached to some other ViewGroup stays where it is.
        if ((if (parent2 is ViewGroup) parent2 else null) == null) {
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager", "SpecialEffectsController: Adding view " + view + " to Container " + container)
            }
            container.addView(view)
        }
        // 0 is View.VISIBLE. It is applied whether or not the view was just added.
        view.setVisibility(0)
    }
}

/**
 * Codes 1..4 pass through unchanged. Any other value, including 0 and 5, throws
 * NullPointerException.
 */
fun normalizeState(state: Int): Int {
    return when (state) {
        1 -> 1
        2 -> 2
        3 -> 3
        4 -> 4
        else -> throw NullPointerException()
    }
}

/**
 * 4 and 5 are terminal and 1..3 are not. Any other value throws. Note that 5 is accepted here but
 * rejected by normalizeState.
 */
fun isTerminalState(state: Int): Boolean {
    return when (state) {
        1 -> return false
        2 -> return false
        3 -> return false
        4 -> return true
        5 -> return true
        else -> throw NullPointerException()
    }
}

fun transitionName(value: Int): String {
    // An unknown code returns the four-letter text "null", not a null reference.
    return when (value) {
        1 -> "NONE"
        2 -> "ADDING"
        3 -> "REMOVING"
        else -> "null"
    }
}

/**
 * The code order matches applyState's ordinals shifted by one: 1 is REMOVED for ordinal 0, and 4
 * is INVISIBLE for ordinal 3.
 */
fun visibilityName(value: Int): String {
    return when (value) {
        1 -> "REMOVED"
        2 -> "VISIBLE"
        3 -> "GONE"
        4 -> "INVISIBLE"
        else -> "null"
    }
}

fun xmlTokenName(token: Int): String {
    return when (token) {
        1 -> "Doctype"
        2 -> "StartTag"
        3 -> "EndTag"
        4 -> "Comment"
        5 -> "Character"
        6 -> "XmlDecl"
        7 -> "EOF"
        else -> "null"
    }
}

fun concat(left: String, right: String): String {
    return left + right
}

fun concat3(left: String, middle: String, right: String): String {
    return left + middle + right
}

/**
 * The prefix comes first even though it is the second parameter: concatInt(5, "id=") gives "id=5".
 */
fun concatInt(value: Int, prefix: String): String {
    return java.lang.StringBuilder(prefix).append(value).toString()
}

fun concatLong(value: Long, prefix: String): String {
    return java.lang.StringBuilder(prefix).append(value).toString()
}

fun concatBuilder(prefix: String, builder: java.lang.StringBuilder): String {
    // Casting to Any appends the builder's current text and leaves the builder itself unchanged.
    return java.lang.StringBuilder(prefix).append(builder as Any).toString()
}

fun concatWithObject(prefix: String, value: Describable, suffix: String): String {
    return java.lang.StringBuilder(prefix).append(value).append(suffix).toString()
}

/**
 * The passed builder is mutated, and the result includes its earlier contents. For example, "a"
 * plus "b" and 'c' gives "abc".
 */
fun appendStringAndChar(builder: java.lang.StringBuilder, prefix: String, suffix: Char): String {
    builder.append(prefix)
    builder.append(suffix)
    return builder.toString()
}

/**
 * For example, appendMixed(sb, "w=", 3, ", h=", 4) on an empty builder returns "w=3, h=4".
 */
fun appendMixed(
    builder: java.lang.StringBuilder,
    prefix: String,
    middle: Int,
    separator: String,
    suffix: Int
): String {
    builder.append(prefix)
    builder.append(middle)
    builder.append(separator)
    builder.append(suffix)
    return builder.toString()
}

fun sumInts(first: Int, second: Int, third: Int, fourth: Int): Int {
    // Int addition wraps on overflow without any error.
    return first + second + third + fourth
}

/**
 * Returns the builder rather than a String, so callers can keep appending to it.
 */
fun buildLongAndStrings(value: Long, prefix: String, suffix: String): java.lang.StringBuilder {
    return java.lang.StringBuilder(prefix).append(value).append(suffix)
}

fun createPropertyReference(ownerType: Class<*>, name: String, descriptor: String): PropertyReference1Impl {
    val reference = PropertyReference1Impl(ownerType, name, descriptor, 0)
    // The same reference that was registered with Reflection.property1 is returned.
    Reflection.property1(reference)
    return reference
}

// Throws a parameter-null NPE naming the first caller outside Intrinsics when value is 0.
fun throwIfParamNull(value: Int, parameterName: String): Unit {
    // A value of 0 stands for null here. Any other value returns without doing anything.
    if (value == 0) {
        val stack = Thread.currentThread().getStackTrace()
        val ownerClassName = Intrinsics::class.java.name
        var methodIndex = 0
        while (stack[methodIndex].getClassName() != ownerClassName) {
            methodIndex += 1
        }
        // The first loop skips frames until it reaches Intrinsics, and this loop skips past those
        // frames, so the frame left is the caller's.
        while (stack[methodIndex].getClassName() == ownerClassName) {
            methodIndex += 1
        }
        val element = stack[methodIndex]
        // The message has the form "Parameter specified as non-null is null: method Foo.bar,
        // parameter x".
        throw NullPointerException(
            StringUtils.concatToBuilder(
                "Parameter specified as non-null is null: method ", element.getClassName(), ".",
                element.getMethodName(), ", parameter "
            ).append(parameterName).toString()
        )
            .also { e -> e.stackTrace = e.stackTrace.let { s -> s.copyOfRange(s.indexOfLast { it.className == Intrinsics::class.java.name } + 1, s.size) } }
    }
}

// Releases the resource with whichever close/release method its type provides.
fun closeResource(resource: AutoCloseable): Unit {
    // The branches are tested from top to bottom, and only the first one that matches runs.
    when (resource) {
        is AutoCloseable -> resource.close()
        is ExecutorService -> ExecutorCloser.closeExecutor(resource)
        is TypedArray -> resource.recycle()
        is MediaMetadataRetriever -> resource.release()
        is MediaDrm -> resource.release()
        is DrmManagerClient -> resource.release()
        is ContentProviderClient -> resource.release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Appends to the caller's builder in place and returns nothing.
 */
fun appendThree(builder: java.lang.StringBuilder, first: String, second: String, third: String): Unit {
    builder.append(first)
    builder.append(second)
    builder.append(third)
}
