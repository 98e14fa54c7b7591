// Stand-ins for AndroidX Navigation's controller internals under invented names (app.navigation.*):
// destinations and graphs, back-stack entries, the navigator that moves between them, the options of
// a navigation and the controller state they belong to.
package app.navigation

import android.content.Context
import android.os.Bundle

/** A destination, with its id and the graph it sits in. */
open class Destination(@JvmField val details: Details) {
    class Details(@JvmField val id: Int)

    @JvmField
    var parent: Graph? = null

    /** The destination's default arguments overlaid with the given ones. */
    fun mergeArguments(args: Bundle?): Bundle? = args?.let { Bundle(it) }
}

/** A graph of destinations, with its start destination. */
class Graph(details: Details, @JvmField val startDestinationId: Int) : Destination(details) {
    private val nodes = LinkedHashMap<Int, Destination>()

    fun addDestination(node: Destination) {
        nodes[node.details.id] = node
        node.parent = this
    }

    fun findNode(id: Int): Destination? = nodes[id]
}

/** One step from a destination: kind 3 to its parent graph, kind 4 to a graph's start destination. */
class DestinationStep(@JvmField val kind: Int) : (Destination) -> Destination? {
    override fun invoke(node: Destination): Destination? = when (kind) {
        3 -> node.parent
        else -> (node as? Graph)?.findNode(node.startDestinationId)
    }
}

/** A back-stack entry: a destination with its arguments. */
class BackStackEntry(@JvmField val destination: Destination, args: Bundle?) {
    @JvmField
    val entryImpl = EntryImpl(args)

    class EntryImpl(private val args: Bundle?) {
        fun arguments(): Bundle? = args
    }
}

/** The options of one navigation. */
class NavigationOptions(@JvmField val popUpToId: Int, @JvmField val inclusive: Boolean)

/** Builds navigation options: animations and the entry to pop up to. */
class OptionsBuilder {
    class Anim {
        @JvmField
        var enter = -1

        @JvmField
        var exit = -1
    }

    @JvmField
    val anim = Anim()

    @JvmField
    var popUpToId = -1

    @JvmField
    var inclusive = false
}

/** A navigator: navigates to a destination and keeps the entries it made. */
open class DestinationNavigator {
    class State {
        fun createEntry(destination: Destination, args: Bundle?): BackStackEntry = BackStackEntry(destination, args)
    }

    private val state = State()

    fun state(): State = state

    open fun navigate(destination: Destination, args: Bundle?, options: NavigationOptions?): Destination? = destination
}

/** The controller's runtime state: its graph, back stack and navigators. */
class Runtime(private val graph: Graph) {
    @JvmField
    val backQueue = ArrayDeque<BackStackEntry>()

    @JvmField
    val navigators = LinkedHashMap<String, DestinationNavigator>()

    fun graph(): Graph = graph

    fun currentDestination(): Destination? = backQueue.lastOrNull()?.destination
}

/** The controller: its context, runtime and back callback. */
class NavBuilderState(@JvmField val context: Context, @JvmField val runtime: Runtime) {
    class BackCallback {
        @JvmField
        var enabled = false

        @JvmField
        var onEnabledChanged: (() -> Unit)? = null
    }

    @JvmField
    val backCallback = BackCallback()

    @JvmField
    var backCallbackEnabled = true
}

/** Inflates navigation graphs for a context, with the navigators given. */
class GraphInflater(@JvmField val context: Context, @JvmField val navigators: Map<String, DestinationNavigator>)
