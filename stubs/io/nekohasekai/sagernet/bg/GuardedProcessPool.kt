// Stand-in for the VPN core module's process pool (io.nekohasekai.sagernet.bg.GuardedProcessPool): no
// core process is started here. lazyValue() is the member the caller uses: the reflective handle on a
// child process's pid, or null where the platform has none (as on this JVM).
package io.nekohasekai.sagernet.bg

import java.lang.reflect.Field

class GuardedProcessPool {
    companion object {
        private val pid: Field? by lazy {
            try {
                Class.forName("java.lang.ProcessManager\$ProcessImpl").getDeclaredField("pid").apply { isAccessible = true }
            } catch (_: ReflectiveOperationException) {
                null
            }
        }

        @JvmStatic
        fun lazyValue(): Field? = pid
    }
}
