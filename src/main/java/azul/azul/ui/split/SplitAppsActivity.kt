/*
 * Lets the user pick installed launchable apps for per-app VPN routing, and choose whether the
 * picked apps are the only ones routed or the ones excluded. setupViews binds the views, restores
 * the mode from pref_bypass_apps, and wires the radios, buttons and search. It then loads the apps
 * on the IO dispatcher. Selection is stored in each AppInfo, and allApps and displayedApps share
 * the same objects, so a selection survives filtering. Save writes the selected packages and
 * finishes the activity.
 */
package azul.azul.ui.split

import azul.R
import android.content.pm.PackageManager
import android.text.Editable
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import azul.azul.ui.azul.ui.GeneralViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import app.databinding.RadioFormBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import settings.SettingsStore

class SplitAppsActivity : SplitBaseActivity<RadioFormBinding>() {

    override val viewModel: GeneralViewModel by viewModels()

    private lateinit var searchInput: TextInputEditText
    private lateinit var appsRecycler: RecyclerView
    private lateinit var selectedCount: TextView
    private lateinit var btnSelectAll: MaterialButton
    private lateinit var btnClear: MaterialButton
    private lateinit var btnSave: MaterialButton
    private lateinit var rbAllowed: MaterialRadioButton
    private lateinit var rbDisallowed: MaterialRadioButton
    private lateinit var modeHint: MaterialTextView
    lateinit var adapter: AppsAdapter

    val allApps = ArrayList<AppInfo>()
    /**
     * The adapter holds this same list, so every change to it needs an adapter notify.
     */
    val displayedApps = ArrayList<AppInfo>()

    override fun getLayoutId(): Int = R.layout.radio_form

    /**
     * These packages can't be selected through Select all or a row toggle, but a saved set that
     * contains them still marks them selected on load.
     */
    val exemptPackages = setOf(
        "com.google.android.gms",
        "com.android.vending"
    )

    override fun setupViews() {
        // نمایی اول
        searchInput = binding.searchInput
        appsRecycler = binding.appsRecycler
        selectedCount = binding.selectedCount
        btnSelectAll = binding.btnSelectAll
        btnClear = binding.btnClear
        btnSave = binding.btnSave
        rbAllowed = binding.rbAllowed
        rbDisallowed = binding.rbDisallowed
        modeHint = binding.modeHint
        rbDisallowed.isChecked = true

        val mode = "disallowed"
        updateModeHint(mode)
        // pref_bypass_apps defaults to true, so when nothing is stored the mode is disallowed and
        // the selected apps are excluded.
        val savedMode = if (SettingsStore.get().getBoolean("pref_bypass_apps", true)) "disallowed" else "allowed"
        if (savedMode == "allowed") rbAllowed.isChecked = true else rbDisallowed.isChecked = true
        updateModeHint(savedMode)

        // The listeners are attached after the saved mode is restored, so restoring it writes
        // nothing back; each radio ignores its own unchecked event.
        rbAllowed.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setBypassMode("allowed")
                updateModeHint("allowed")
                adapter.notifyDataSetChanged()
            }
        }
        rbDisallowed.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                setBypassMode("disallowed")
                updateModeHint("disallowed")
                adapter.notifyDataSetChanged()
            }
        }

        // RecyclerView
        adapter = AppsAdapter(displayedApps) { app, checked -> onAppCheckedChange(app, checked) }
        appsRecycler.layoutManager = LinearLayoutManager(this)
        appsRecycler.adapter = adapter

        // دکمه‌ها
        btnSelectAll.setOnClickListener {
            // Only the apps that match the current search are selected, and exempt packages are
            // skipped.
            displayedApps.forEach { app ->
                if (app.packageName !in exemptPackages) app.isSelected = true
            }
            updateSelectedCount()
            adapter.notifyDataSetChanged()
        }

        // Clear also touches only the displayed apps, so selections hidden by the search stay.
        btnClear.setOnClickListener {
            displayedApps.forEach { it.isSelected = false }
            updateSelectedCount()
            adapter.notifyDataSetChanged()
        }

        btnSave.setOnClickListener {
            // Every selected app is saved, also those hidden by the search text.
            savePerAppProxySet(allApps.filter { it.isSelected }.map { it.packageName }.toSet())
            finish()
        }

        // جستجو
        searchInput.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                filter(s?.toString().orEmpty())
            }
        })

        // Load apps
        viewModel.setLoading(true)
        // Only the package scan runs on IO; the list and view updates switch back to Main.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val pm = packageManager
                // The saved set's apps start selected.
                val saved = SettingsStore.get().getStringSet("pref_per_app_proxy_set", null) ?: emptySet()
                // Only apps that have a launch intent are listed.
                val apps = pm.getInstalledApplications(PackageManager.GET_META_DATA)
                    .filter { pm.getLaunchIntentForPackage(it.packageName) != null }
                    .map {
                        AppInfo(pm.getApplicationLabel(it).toString(), it.packageName, pm.getApplicationIcon(it), it.packageName in saved)
                    }
                withContext(Dispatchers.Main) {
                    // Both lists get the same AppInfo objects, so toggling a displayed row also
                    // changes the matching entry in allApps.
                    allApps.addAll(apps)
                    displayedApps.addAll(apps)
                    adapter.notifyDataSetChanged()
                    updateSelectedCount()
                    viewModel.setLoading(false)
                }
            }
        }
    }

    override fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) { }

    // Methods
    private fun onAppCheckedChange(app: AppInfo, checked: Boolean) {
        // An exempt app is forced back to unselected, and the notify redraws its switch as off.
        app.isSelected = if (app.packageName in exemptPackages) false else checked
        updateSelectedCount()
        adapter.notifyDataSetChanged()
    }

    private fun filter(query: String) {
        displayedApps.clear()
        // Matching ignores case and checks the name or the package; for example, the query "cam"
        // matches the name "Camera". An empty query shows every app again.
        displayedApps += if (query.isEmpty()) allApps
        else allApps.filter { it.appName.contains(query, true) || it.packageName.contains(query, true) }
        adapter.notifyDataSetChanged()
    }

    fun updateModeHint(mode: String) {
        modeHint.text = if (mode == "allowed")
            "Tip: Only the selected apps will be routed through VPN."
        else
            "Tip: VPN applies to all apps except the selected ones."
    }

    fun updateSelectedCount() {
        // The count is taken over allApps, so selections hidden by the search are included.
        val count = allApps.count { it.isSelected }
        selectedCount.text = getString(R.string.selected_count, count)
    }


    companion object {
        const val DEFAULT_MODE = "disallowed"

        // ذخیره در pref_per_app_proxy_set و فعال‌سازی pref_per_app_proxy
        fun savePerAppProxySet(packages: Set<String>) {
            // Every save also turns on pref_per_app_proxy.
            SettingsStore.get().putStringSet("pref_per_app_proxy_set", packages.toSet()) // کپی ایمن
            SettingsStore.get().putBoolean("pref_per_app_proxy", true)
        }

        // فعال‌سازی حالت لیست سفید/سیاه
        fun setBypassMode(mode: String) {
            // Only "disallowed" stores bypass as true; any other string, including "allowed",
            // stores false, and per-app routing is turned on in both cases.
            val bypassEnabled = (mode == "disallowed")
            SettingsStore.get().putBoolean("pref_bypass_apps", bypassEnabled)
            SettingsStore.get().putBoolean("pref_per_app_proxy", true)
        }

    }
}
