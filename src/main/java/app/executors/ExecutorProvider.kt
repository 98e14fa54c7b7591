/*
 * Supplies coroutine dispatchers to a Firebase component container. When the container asks a
 * factory to create its component, the factory looks up one of four qualified Executor components
 * and wraps it as a dispatcher. The four shared instances in the companion object cover kinds 0 to
 * 3, so registering them exposes all four executors as dispatchers.
 */
package app.executors

import app.qualifiers.FirstExecutor
import app.qualifiers.FourthExecutor
import app.qualifiers.SecondExecutor
import app.qualifiers.ThirdExecutor
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher

class ExecutorProvider(
    val kind: Int
) : ComponentFactory {

    // Each kind resolves a differently qualified executor and wraps it as a dispatcher.
    override fun create(container: ComponentContainer): Any {
        // Kinds 0, 1 and 2 map to the first three qualifiers. Any other value, including 3 or a
        // negative number, falls to the fourth.
        val executor: Executor = when (kind) {
            0 -> container.get(Qualified.qualified(FirstExecutor::class.java, Executor::class.java)) as Executor
            1 -> container.get(Qualified.qualified(SecondExecutor::class.java, Executor::class.java)) as Executor
            2 -> container.get(Qualified.qualified(ThirdExecutor::class.java, Executor::class.java)) as Executor
            else -> container.get(Qualified.qualified(FourthExecutor::class.java, Executor::class.java)) as Executor
        }
        return executor.asCoroutineDispatcher()
    }

    companion object {
        @JvmField
        val firstExecutor: ExecutorProvider = ExecutorProvider(0)
        @JvmField
        val secondExecutor: ExecutorProvider = ExecutorProvider(1)
        @JvmField
        val thirdExecutor: ExecutorProvider = ExecutorProvider(2)
        @JvmField
        val fourthExecutor: ExecutorProvider = ExecutorProvider(3)
    }
}
