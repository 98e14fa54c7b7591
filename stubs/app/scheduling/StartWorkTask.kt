// Stand-in for WorkManager's StartWorkRunnable under an invented name: the processor to start work on.
package app.scheduling

class StartWorkTask(@JvmField val processor: Any)
