/*
 * Read-only RecyclerView adapter that shows a fixed list of apps, one icon and label per row.
 * SplitActionClickListener uses it for the app list in the bypass dialog.
 */
package azul.azul.ui.split

import azul.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

/**
 * The list is read on every bind, so it must not change while the adapter is attached unless a
 * notify call follows.
 */
internal class AppListAdapter(private val items: List<AppInfo>) :
    RecyclerView.Adapter<AppListAdapter.AppViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Rows only display data and have no checkbox or click handling.
     */
    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val item = items[position]
        holder.icon.setImageDrawable(item.icon)
        holder.label.text = item.appName
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AppViewHolder {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_app, parent, false)
        return AppViewHolder(view)
    }

    /**
     * Looks up both child views once per holder, so binding does not search the layout again.
     */
    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.itemIcon)
        val label: TextView = view.findViewById(R.id.itemLabel)
    }
}
