/*
 * Builds a subscription screen. It fills the background, title and feature list from the fragment
 * arguments, then collects offer states from BillingManager and shows a loading, error or
 * plan-list layout for each one. Plan rows are reused or inflated to match the number of offers
 * and are wrapped in PlanItem objects kept in plans. Row clicks go through loadPlansUi, which
 * updates selectedIndex, and Continue reads selectedIndex to start the purchase. Restore refreshes
 * purchases and reports the isVipNow preference in a toast.
 */
package app.vip.ui

import com.fenvaro.weather.R

import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import billing.BillingManager
import billing.PrefsManager
import fenvaro.iab.lib.vip.utils.widget.KuCountdownView
import insets.InsetsListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.fenvaro.android.xmlparser.PrivacyActivity
import offers.ActionOffer
import states.OffersEmpty
import states.OffersError
import states.OffersLoaded
import states.OffersState

class VipFragment : Fragment() {

    /**
     * Keeps the last toast so that a new message replaces it instead of queuing behind it.
     */
    private var toast: Toast? = null
    private var plans: List<PlanItem> = emptyList<PlanItem>()
    /**
     * -1 means no plan is selected, and getOrNull then returns null, so Continue does nothing.
     */
    private var selectedIndex: Int = -1

    private fun showToast(@StringRes resId: Int) {
        toast?.cancel()
        toast = Toast.makeText(activity, resId, Toast.LENGTH_LONG)
        toast?.show()
    }

    /**
     * Each access reads BillingManager.instance again rather than caching it in the fragment.
     */
    private val billingManager: BillingManager
        get() = BillingManager.instance

    /**
     * Marks at most one PlanItem as selected. For example, with three plans and index 1 the calls
     * are select(false), select(true), select(false). An index of -1 or an out-of-range index
     * selects nothing and hides the cancel button.
     */
    private fun loadPlansUi(index: Int) {
        selectedIndex = index

        // Update all plan items
        plans.forEachIndexed { i, planItem ->
            planItem.select(i == index)
        }

        // Show or hide cancel button
        val sub = plans.getOrNull(index)?.offer
        // The safe call skips this when the view is already gone. The cancel button shows only
        // when the selected plan's offer is an ActionOffer.
        view?.findViewById<View>(R.id.btnCancelSub)?.isVisible = sub is ActionOffer
    }


    /**
     * Suspends until refreshPurchases returns and only then reads isVipNow, with false as the
     * default. The result toast cancels the loading toast through showToast.
     */
    suspend fun loadVipStatus() {
        showToast(R.string.priceReloadingLoading)
        billingManager.refreshPurchases()
        showToast(
            if (PrefsManager.instance.prefs.getBoolean("isVipNow", false)) R.string.promoCodeLoaded
            else R.string.promoCodeRemoved
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_vip, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the PlanItem objects that hold the destroyed rows.
        plans = emptyList<PlanItem>()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        ViewCompat.setOnApplyWindowInsetsListener(
            view.findViewById(R.id.topNavBar),
            InsetsListener()
        )

        val ivBG = view.findViewById<ImageView>(R.id.ivBackgroundMain)
        // Missing arguments give null and an unset key gives 0, and both keep the layout's own
        // image.
        val background = arguments?.getInt("background_l", 0)

        if (background != null && background != 0) {
            ivBG.setImageResource(background)
        }

        view.findViewById<View>(R.id.btnClose).setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val title = arguments?.getString("title")

        if (title != null) {
            tvTitle.text = title
        } else {
            // Without a title argument, the app label is loaded on a background dispatcher. The
            // coroutine ends with the view lifecycle, and a null activity sets the text to null.
            viewLifecycleOwner.lifecycleScope.launch {
                tvTitle.text = withContext(Dispatchers.Default) {
                    activity?.let { activity ->
                        activity.applicationInfo.loadLabel(activity.packageManager)
                    }
                }
            }
        }

        val featuresContainer: ViewGroup = view.findViewById(R.id.featuresContainer)
        // Pairs of (icon, text) resource ids
        val features = arguments?.getIntegerArrayList("features") ?: listOf(
            R.drawable.vip_advantages_video, R.string.watch_videos_without_ads,
            R.drawable.vip_advantages_promo, R.string.exclusive_service_promotions,
        )

        // The header row is added before any feature rows.
        val header = layoutInflater.inflate(R.layout.layout_vip_feature_railed_row, featuresContainer, false)
        featuresContainer.addView(header)

        // Integer division pairs the entries: four ids give rows (0,1) and (2,3), and a fifth id
        // would be left out.
        for (i in 0 until (features.size / 2)) {
            val item = layoutInflater.inflate(R.layout.layout_vip_feature_item, featuresContainer, false)
            featuresContainer.addView(item)
            item.findViewById<ImageView>(R.id.ivIcon).setImageResource(features[i * 2])
            item.findViewById<TextView>(R.id.tvText).setText(features[i * 2 + 1])
        }

        val tvRestorePurchases = view.findViewById<TextView>(R.id.tvRestorePurchases)
        tvRestorePurchases.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        tvRestorePurchases.setOnClickListener {
            // Runs in the view scope, so the toasts stop if the view is destroyed mid-refresh.
            viewLifecycleOwner.lifecycleScope.launch { loadVipStatus() }
        }

        view.findViewById<TextView>(R.id.tvTermsPrivacy).apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                PrivacyActivity.startActivity(requireActivity(), PrivacyActivity.POLICY_URL)
            }
        }

        view.findViewById<View>(R.id.btnContinue).setOnClickListener {
            // Returns without purchasing when nothing is selected or the plan list has been
            // cleared.
            val plan = plans.getOrNull(selectedIndex) ?: return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch { billingManager.launchPurchaseFlow(requireActivity(), plan.offer) }
        }

        val layoutOffers = view.findViewById<View>(R.id.layoutOffers)
        val layoutLoading = view.findViewById<View>(R.id.layoutLoading)
        val layoutError = view.findViewById<View>(R.id.layoutError)
        val tvDescription = view.findViewById<TextView>(R.id.tvDescription)
        val saleTimer = view.findViewById<KuCountdownView>(R.id.saleTimer)
        // Inflated with no parent only so it can be measured; it is never added to the screen.
        val planItemView = LayoutInflater.from(context).inflate(R.layout.layout_vip_plan_item, null)

        // Measure one plan item to get a common row height
        planItemView.measure(
            View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        // Example: a measured height of 180 px plus 24 dp at density 2 (48 px) gives 228 px for
        // every plan row.
        val minHeight = planItemView.measuredHeight + TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            24f,
            resources.displayMetrics
        ).toInt()
        // Purchases are refreshed before collecting, and the collection runs until the view
        // lifecycle ends.
        viewLifecycleOwner.lifecycleScope.launch {
            billingManager.refreshPurchases()

            billingManager.offersState().collect(object : FlowCollector<OffersState> {
                override suspend fun emit(value: OffersState) {
                    // Every emission first resets the screen to show only the loading layout.
                    layoutOffers.isVisible = false
                    tvDescription.isVisible = false
                    saleTimer.isVisible = false
                    layoutLoading.isVisible = true
                    layoutError.isVisible = false

                    // An empty state leaves the loading layout showing and reports only through a
                    // toast.
                    if (value == OffersEmpty) {
                        Toast.makeText(
                            activity,
                            "vip.error:empty",
                            Toast.LENGTH_LONG
                        ).show()
                        return
                    }

                    if (value is OffersError) {
                        // No plan stays selectable, so Continue starts no purchase.
                        plans = emptyList<PlanItem>()
                        // With plans emptied, -1 hides the cancel button and leaves nothing
                        // selected.
                        loadPlansUi(-1)
                        val bt = layoutError.findViewById<TextView>(R.id.btnRetry)
                        val dv = layoutError.findViewById<View>(R.id.vertDivider)

                        bt.apply {
                            paintFlags = Paint.UNDERLINE_TEXT_FLAG
                            setOnClickListener {
                                // Retry only refreshes purchases; the resulting state comes back
                                // through this same collector.
                                viewLifecycleOwner.lifecycleScope.launch { billingManager.refreshPurchases() }
                            }
                        }

                        // The retry link and its divider show only when the error state carries a
                        // non-null error.
                        if (value.error == null) {
                            bt.isVisible = false
                            dv.isVisible = false
                        } else {
                            bt.isVisible = true
                            dv.isVisible = true
                        }

                        layoutOffers.isVisible = false
                        tvDescription.isVisible = false
                        saleTimer.isVisible = false
                        layoutLoading.isVisible = false
                        layoutError.isVisible = true
                        return
                    } else {
                        // Any state other than Empty, Error or Loaded ends here with an exception.
                        val loadedState = value as? OffersLoaded ?: throw NoWhenBranchMatchedException()
                        val offers = loadedState.offers
                        val plansContainer = layoutOffers.findViewById<LinearLayout>(R.id.layoutPlans)
                        // Example: five rows and three offers give counts 2, so rows 3 and 4 are
                        // removed. Two rows and four offers give -2, which becomes 2 rows to
                        // inflate.
                        var counts = plansContainer.childCount - offers.size
                        val isPositive = counts > 0

                        if (isPositive) {
                            plansContainer.removeViews(offers.size, counts.coerceAtLeast(1))
                        } else {
                            counts = -counts
                        }

                        if (!isPositive && counts > 0) {
                            // Rows are inflated on the Default dispatcher, and the main-thread
                            // code then attaches them.
                            val newPlans = withContext(Dispatchers.Default) {
                                MutableList(offers.size - plansContainer.childCount) {
                                    layoutInflater.inflate(R.layout.layout_vip_plan_item, null)
                                }
                            }
                            newPlans.forEach { planView ->
                                plansContainer.addView(
                                    planView,
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                            }
                        }

                        val childCount = plansContainer.childCount
                        var index = 0

                    // Every row, reused or new, gets the same minimum height so all rows line up.
                    while (index < childCount) {
                        val child = plansContainer.getChildAt(index)

                        child.layoutParams.height = minHeight

                        index++
                    }

                    // Child i is paired with offers[i], and a click on row i calls loadPlansUi(i).
                    // This needs the row count to equal offers.size at this point.
                    plans =
                        plansContainer.children.mapIndexed { i, view -> PlanItem(view, offers[i]) { loadPlansUi(i) } }
                            .toList()

                    // Prefer the highlighted offer, otherwise the one with the highest priority
                    val firstVisible = offers.firstOrNull { it.isPreferred }
                            ?: offers.maxByOrNull { it.getPrecedence() }
                    // Evaluates to -1 when there are no offers, which leaves nothing selected.
                    val findIndex = firstVisible?.let { offers.indexOf(it) } ?: -1
                    loadPlansUi(findIndex)

                    val context = requireActivity()
                    // A null description hides the text view and also keeps the sale timer hidden.
                    val descText = loadedState.description(context)
                    
                    if (descText != null) {
                        tvDescription.apply {
                            text = descText
                            isVisible = true
                        }
                    } else {
                        tvDescription.isVisible = false
                    }

                    // Handle sale timer
                    val endMs = loadedState.saleEndMs
                    val remaining = endMs?.minus(System.currentTimeMillis())

                    // Example: a sale end 60000 ms after now shows a 60000 ms countdown. Calling
                    // cancel first stops any countdown from an earlier emission.
                    if (descText != null && remaining != null && remaining > 0L) {
                        saleTimer.apply {
                            cancel()
                            setTimeRemaining(remaining)
                            isVisible = true
                        }
                    } else {
                        saleTimer.cancel()
                        saleTimer.isVisible = false
                    }

                    // Only a successful load ends with the offers layout visible and the loading
                    // and error layouts hidden.
                    layoutOffers.isVisible = true
                    layoutLoading.isVisible = false
                    layoutError.isVisible = false
                    return
                    }
                }
            })
        }
    }
}
