package azul

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import azul.ui.homei.MainAzulActivity
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The start command (README): starts the backend stand-in on 127.0.0.1, points the app's stored host at it,
 * launches azul.SagerNet and the launcher activity under Robolectric, writes a screenshot of the screen to
 * target/screenshots/main.png and prints the screen's visible texts. Run on request only:
 * `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // Animations that repeat forever (the connect button's Lottie) would keep the looper busy: run them at scale 0.
        android.animation.ValueAnimator.setDurationScale(0f)
        azul.ui.homei.MainScreens.setAndroidId()
        val backend = BackendServer(azul.base.getDeviceInfo(SagerNet.application, false), SagerNet.defaultVersion)
        val url = backend.start()
        prefs.PreferenceStore.getInstance(SagerNet.application).setBaseUrl(url)
        // On a device an installed app has an install source; Robolectric's package manager needs one set.
        org.robolectric.Shadows.shadowOf(SagerNet.application.packageManager).setInstallSourceInfo(SagerNet.application.packageName, null, null)
        try {
            val activity = Robolectric.buildActivity(MainAzulActivity::class.java).setup().get()
            val until = System.currentTimeMillis() + 8000
            while (System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS); Thread.sleep(50) }
            val root = activity.window.decorView
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            val out = File("target/screenshots/main.png").apply { parentFile.mkdirs() }
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${out.absolutePath}")
            println("Visible texts:")
            texts(root).forEach { println("  $it") }
            println("Backend calls: ${backend.calls().map { it.endpoint() }}")
        } finally {
            backend.stop()
        }
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
