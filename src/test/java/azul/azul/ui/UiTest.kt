/*
 * Set-up helpers for the screen tests: backend() starts a BackendServer and stores its URL as the
 * app's base URL, login() stores a login and an optional plan, idle() pumps the main looper in
 * real time, and texts() collects visible text. Callers that use backend() must stop it
 * themselves.
 */
package azul.azul.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.model.LoginRes
import app.model.User
import app.v2ray.GetPlanRes
import azul.SagerNet
import backend.BackendServer
import com.google.gson.Gson
import org.robolectric.shadows.ShadowLooper
import prefs.PreferenceStore

/** Shared set-up for the screen tests: the backend stand-in, a stored login as the login screen stores it, looper idling. */
object UiTest {
    fun backend(): BackendServer {
        // Scale 0 finishes animations at once, so a repeating one cannot keep the looper busy.
        android.animation.ValueAnimator.setDurationScale(0f)
        val backend = BackendServer(azul.base.getDeviceInfo(SagerNet.application, false), SagerNet.defaultVersion)
        PreferenceStore.getInstance(SagerNet.application).setBaseUrl(backend.start())
        return backend
    }

    fun login(email: String, days: Int?) {
        val store = PreferenceStore.getInstance(SagerNet.application)
        store.saveLoginRes(LoginRes(User(email = email, id = "u1", isActive = true)))
        // A null days stores no plan; 9 stores a plan parsed from {"daysRemaining":9}.
        if (days != null) store.savePlan(Gson().fromJson("""{"daysRemaining":$days}""", GetPlanRes::class.java))
    }

    fun idle(ms: Long = 1500) {
        val until = System.currentTimeMillis() + ms
        // Alternating idling with 20 ms sleeps lets work finishing on other threads post callbacks
        // that the next idle then runs.
        while (System.currentTimeMillis() < until) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
    }

    fun texts(v: View): List<String> = when {
        // A hidden view drops its whole subtree; the rest is collected depth-first in child order.
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(v.text.toString())
        else -> emptyList()
    }
}
