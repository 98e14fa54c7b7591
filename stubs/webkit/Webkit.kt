// Stand-ins for AndroidX WebKit's provider glue under invented names (webkit.*).
package webkit

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/** AndroidX WebKit's WebViewProviderFactory: the WebView provider's objects as boundary interfaces. */
interface ResponseHandler {
    fun createWebView(view: android.webkit.WebView?): WebViewProviderBoundaryInterface

    fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface

    fun getStatics(): StaticsBoundaryInterface

    fun getProfileStore(): ProfileStoreBoundaryInterface

    fun supportedFeatures(): Array<String>
}

/** Something that creates a value on request, and so serves as its provider. */
interface LoaderProvider : javax.inject.Provider<Any?> {
    fun create(): Any

    override fun get(): Any? = create()
}
