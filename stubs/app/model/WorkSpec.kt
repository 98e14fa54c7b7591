// Stand-in for WorkManager's WorkSpec under an invented name: the id and generation of a work item.
package app.model

class WorkSpec(@JvmField val id: String, @JvmField val generation: Int)
