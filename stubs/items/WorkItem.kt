// Stand-in for a library's work item under an invented name (items.WorkItem).
package items

interface WorkItem
