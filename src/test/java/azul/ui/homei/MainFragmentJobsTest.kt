package azul.ui.homei

import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.model.LoginRes
import app.model.User
import azul.R
import azul.SagerNet
import azul.azul.ui.account.AccountActivity
import azul.azul.ui.split.SplitAppsActivity
import azul.azul.ui.support.SupportActivity
import azul.dialog.V2rayAdapter
import azul.ui.homei.MainViewModel.ViewState
import azul.ui.login.LoginActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen's other jobs as a user starts them: the server sheet, session time, menu, shortcuts, logout. */
@RunWith(RobolectricTestRunner::class)
class MainFragmentJobsTest {
    private val screens = MainScreens()
    private lateinit var activity: MainAzulActivity
    private lateinit var fragment: MainFragment
    private val vm get() = activity.viewModel
    private val state get() = vm.connectionStateView.value

    @After
    fun stopBackend() = screens.stop()

    /** Opens the main screen and waits for the server list the start-up fetches. */
    private fun open(edit: (String) -> String = { it }) {
        activity = screens.open(edit)
        screens.idleUntil(15000) { vm.v2rayList.value != null }
        fragment = screens.mainFragment(activity.supportFragmentManager)!!
    }

    private fun connect() {
        screens.tapConnect(fragment)
        screens.idleUntil(20000) { screens.runStartedService(); state is ViewState.FullConnected }
        assertTrue(state.toString(), state is ViewState.FullConnected)
    }

    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun snackbar(): String? =
        activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

    private fun clipboard() =
        (activity.getSystemService(ClipboardManager::class.java)).primaryClip?.getItemAt(0)?.text?.toString()

    private fun started(): Intent? = shadowOf(activity).nextStartedActivity

    /** The sheet's row of [name]: the group header, or the server under it. */
    private fun row(name: String, server: Boolean): View? {
        val list: RecyclerView = fragment.binding.header.itemList
        screens.idleUntil(3000) { list.childCount > 0 }
        return (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.firstNotNullOfOrNull {
            when {
                !server && it is V2rayAdapter.ParentViewHolder && it.binding.secondaryText.text == name -> it.binding.root
                server && it is V2rayAdapter.ChildViewHolder && it.binding.label.text == name -> it.binding.container
                else -> null
            }
        }
    }

    private fun pick(name: String) {
        row(name, false)!!.performClick()
        screens.idleUntil(3000) { row(name, true) != null }
        row(name, true)!!.performClick()
    }

    @Test
    fun serverSheetRefusesAPremiumServerWithoutRewardAndConnectsToThePickedOne() {
        open()
        fragment.binding.header.actionButton.performClick()
        screens.idleUntil(3000) { fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, fragment.bottomSheetBehavior.state)
        pick("Finland Premium")
        assertTrue(screens.shownMessages().toString(), activity.getString(R.string.subscribe_and_get_access) in screens.shownMessages())
        assertTrue(state.toString(), state !is ViewState.Connecting)
        pick("Netherlands 1")
        screens.idleUntil(20000) { screens.runStartedService(); state is ViewState.FullConnected }
        assertTrue(state.toString(), state is ViewState.FullConnected)
        assertEquals("Netherlands 1", vm.currentConfigView.value?.name)
        assertTrue(vm.currentConfig.toString(), vm.currentConfig!!.startsWith("vmess://"))
    }
}
