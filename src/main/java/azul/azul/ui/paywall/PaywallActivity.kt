/*
 * Shows the subscription paywall. setupViews wires the plan list, click handlers and billing
 * manager, then starts the billing connection. When that connection is ready, a product query
 * runs, and its result reaches the main thread through PaywallCallback kind 1. Picking a plan
 * stores selectedOfferToken and enables the action button once productDetails is also set. The
 * session state that loginViewModel publishes ends in a result dialog, and onResume insists on a
 * signed-in user.
 */
package azul.azul.ui.paywall

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import azul.R
import azul.base.BaseViewModel
import azul.checker.LiveDataObserver
import azul.ui.login.LoginViewModel
import com.android.billingclient.api.ProductDetails
import com.google.android.material.card.MaterialCardView
import app.databinding.ListBaseBinding
import app.di.LazyProvider
import dialog.DialogHelper

class PaywallActivity :
    PaywallBaseActivity<ListBaseBinding>() {

    /**
     * The base class's viewModel and this screen share the same LoginViewModel instance, so both
     * drive one loading state.
     */
    override val viewModel: BaseViewModel get() = loginViewModel

    val loginViewModel: LoginViewModel by viewModels()

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.list_base

    /**
     * Assigned in setupViews. onDestroy calls endConnection on it, so it must have been assigned
     * by then, or access throws UninitializedPropertyAccessException.
     */
    lateinit var billing: BillingManager

    lateinit var plansAdapter: PlansAdapter

    /**
     * While this is null, PaywallCallback kind 0 keeps the action button disabled even after a
     * plan is picked.
     */
    var productDetails: ProductDetails? = null

    var selectedOfferToken: String? = null

    /**
     * This id is queried in ActionCallback kind 2 and also compared as the literal "1" in
     * BillingManager.onPurchasesUpdated. Changing it means changing both places.
     */
    val productId = "1"

    override fun setupViews() {

        // Loading stays on until onActivePlanRes or the error callback turns it off.
        loginViewModel.setLoading(true)

        // Each value emitted by sessionStateData goes to onActivePlanRes, which closes loading and
        // shows the result dialog.
        LiveDataObserver.observe(this, loginViewModel.sessionStateData, ::onActivePlanRes)

        plansAdapter = PlansAdapter(
            onPlanClick = PaywallCallback(this, 0)
        )

        binding.list.layoutManager = LinearLayoutManager(this)
        binding.list.adapter = plansAdapter
        binding.list.setHasFixedSize(false)
        binding.list.visibility = View.VISIBLE

        binding.icon.setOnClickListener(PaywallClickHandler(this, 0))

        binding.titleText.setOnClickListener(PaywallClickHandler(this, 1))

        // onPurchased is kind 2, which expects an Entitlement. onError is kind 3, which falls to
        // the default branch and expects a message String.
        billing = BillingManager(
            activity =this,

            onPurchased = PaywallCallback(this, 2),

            onError = PaywallCallback(this, 3)
        )

        // Starts disabled. PaywallCallback kind 0 re-enables it only after a plan is chosen and
        // product details are present.
        binding.actionButton.isEnabled = false

        binding.subtitleText.text = getString(R.string.subscribe_and_get_access)

        // The connection is asynchronous. BillingStateListener runs ActionCallback kind 2 to query
        // the product only after setup returns OK.
        billing.billingClient.startConnection(
            BillingStateListener(
                manager =  billing,
                onReady = ActionCallback(this, 2)
            )
        )

        binding.actionButton.setOnClickListener(PaywallClickHandler(this, 2))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the billing connection that setupViews opened.
        billing.billingClient.endConnection()
    }

    override fun onResume() {
        super.onResume()

        // A missing session or user makes the whole chain null, and that also triggers the login
        // dialog.
        val userId = preferenceManager.getSession()?.user?.id

        // A signed-in user is required to buy a plan
        if (userId.isNullOrEmpty()) {
            DialogHelper.show(
                activity = this,
                title = getString(R.string.oops),
                message = getString(R.string.login_required),
                positive = getString(R.string.ok),
                onDismiss = LazyProvider(28),
                onPositive = ActionCallback(this, 0)
            )
        }
    }

    override fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) {

    }

    /** The answer of activatePlan (true when the plan was activated) shown in the result dialog. */
    fun onActivePlanRes(result: Any?) {
        loginViewModel.setLoading(false)
        // Any result that is not a Boolean reaches the dialog callback as null.
        PaywallDialogCallback(this)(result as? Boolean)
    }

    /**
     * billingPeriod is compared against ISO-8601 strings such as "P1M" in PaywallCallback.
     * offerToken identifies a row for selection.
     */
    data class PlanItem(
        @JvmField val billingPeriod: String, //  P1M / P6M / P1Y
        val title: String,
        val subtitle: String,
        val formattedPrice: String,
        @JvmField val offerToken: String,
        val isBest: Boolean
    )

    class PlansAdapter(
        @JvmField val onPlanClick: PaywallCallback
    ) : RecyclerView.Adapter<PlansAdapter.PlanViewHolder>() {

        /**
         * currentList returns this same instance. Edits through either one change what the adapter
         * shows, but only after a notify call.
         */
        val items = ArrayList<PlanItem>()
        val currentList: ArrayList<PlanItem> get() = items

        /**
         * The row whose offerToken equals this value is drawn as selected. Because offerToken is
         * non-null, a null value highlights no row.
         */
        @JvmField var selectedToken: String? = null

        class PlanViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val cardView: MaterialCardView = view.findViewById(R.id.cardView)
            val bestBadge: MaterialCardView = view.findViewById(R.id.bestBadge)
            val titleView: TextView = view.findViewById(R.id.titleText)
            val priceView: TextView = view.findViewById(R.id.priceText)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): PlanViewHolder {

            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_paywall_plan,
                parent,
                false
            )

            return PlanViewHolder(view)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(
            holder: PlanViewHolder,
            position: Int
        ) {

            val item =  items[position]


            val cardView = holder.cardView
            val title = item.title
            val price = item.formattedPrice
            val token = item.offerToken

            Log.d(
                "Paywall",
                "bind position=$position title=$title token=$token"
            )

            val context = holder.itemView.context

            val titleView = holder.titleView

            titleView.text = item.title

            val priceView = holder.priceView

            // A non-blank subtitle is appended after a space: price "4.99" with subtitle "per
            // month" shows "4.99 per month". A blank subtitle shows the price alone.
            priceView.text = if (!item.subtitle.isNullOrBlank()) {

                price + " " + item.subtitle

            } else price

            holder.bestBadge.visibility = if (item.isBest) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Every branch sets all four style properties, so a recycled view never keeps the
            // previous row's selected look.
            if (item.offerToken == selectedToken) {

                cardView.setCardBackgroundColor(0x2AD4AF37.toInt())

                // The stroke is 2dp converted to pixels by density, for example density 3.0 gives
                // 6px. Unselected rows get 1dp, which is 3px at that density.
                cardView.strokeWidth = (2 * context.resources.displayMetrics.density).toInt()

                cardView.strokeColor =
                    ContextCompat.getColor(context, R.color.brand_purple)

                holder.titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.brand_purple)
                )

            } else {

                cardView.setCardBackgroundColor(0xFFFFFFFF.toInt())

                cardView.strokeWidth = (1 * context.resources.displayMetrics.density).toInt()

                cardView.strokeColor =
                    ContextCompat.getColor(context, R.color.card_stroke)

                holder.titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.text_primary)
                )
            }

            // Each bind installs a new listener that holds this adapter and the current item, so
            // clicks act on the item now shown.
            holder.itemView.setOnClickListener(
                PlanClickListener(this, item)
            )
        }
    }
}
