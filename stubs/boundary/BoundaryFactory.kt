// Stand-in for the support-library boundary's reflection helper under an invented name: it hands on
// to BoundaryInterfaceReflectionUtil.castToSuppLibClass.
package boundary

import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import java.lang.reflect.InvocationHandler

object BoundaryFactory {
    @JvmStatic
    fun castTo(type: Class<*>, handler: InvocationHandler?): Any? =
        BoundaryInterfaceReflectionUtil.castToSuppLibClass(type, handler)
}
