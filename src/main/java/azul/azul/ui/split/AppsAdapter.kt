/*
 * Binds a list of AppInfo to rows that show an icon, a name and a switch. Switch changes go
 * through AppSwitchListener to the onToggle callback, and clicks on a whole row go to
 * SplitClickListener.
 */
package azul.azul.ui.split

import azul.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class AppsAdapter(
    val apps: List<AppInfo>,
    @JvmField val onToggle: (AppInfo, Boolean) -> Unit
) : RecyclerView.Adapter<AppsAdapter.AppViewHolder>() {

    inner class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon: ImageView = itemView.findViewById(R.id.iconView)
        val name: TextView = itemView.findViewById(R.id.appNameView)
        @JvmField val toggle: Switch = itemView.findViewById(R.id.appSwitch)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_app, parent, false)
        return AppViewHolder(view)
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        // Rows are read from the list instance passed in, so the owner must notify this adapter
        // after changing that list.
        val app = apps[position]
        holder.icon.setImageDrawable(app.icon)
        holder.name.text = app.appName

        // The old listener is removed before isChecked is set, so a recycled row doesn't report
        // the new app's state to the listener of the app it showed before.
        holder.toggle.setOnCheckedChangeListener(null)
        holder.toggle.isChecked = app.isSelected
        holder.toggle.setOnCheckedChangeListener(AppSwitchListener(this, app))

        // ← کلیک روی کل ردیف
        holder.itemView.setOnClickListener(SplitClickListener(holder, this, app, 0))
    }

    override fun getItemCount() = apps.size
}
