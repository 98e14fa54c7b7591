// Stand-in for a WorkManager future wrapper under an invented name: the future of a launched block.
package app.concurrent

import com.google.common.util.concurrent.ListenableFuture

class FutureHolder(@JvmField val future: ListenableFuture<Any?>)
