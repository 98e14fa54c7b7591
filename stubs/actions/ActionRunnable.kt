// Stand-in for a Crashlytics-internal runnable under its invented name (actions.ActionRunnable): a
// kind-selected step on a target; no Crashlytics step runs here.
package actions

class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {
    override fun run() {}
}
