// Stand-in for WorkManager's WorkGenerationalId under an invented name (workspec.WorkId).
package workspec

data class WorkId(@JvmField val workSpecId: String, @JvmField val generation: Int)
