// Stand-in for an entry kept in an ObjectPool (a library-internal pooled object; no members are called).
package pooled

interface PoolEntry
