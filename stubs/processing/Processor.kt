// Stand-in for a library's work-item processor under an invented name (processing.Processor).
package processing

import items.WorkItem

interface Processor {
    fun process(item: WorkItem)
}
