/*
 * Shows the VIP purchase screen: it fills a feature list from the fragment arguments, then
 * collects offer states from the billing manager and turns each state into offer rows, an error
 * panel or a toast. onViewCreated wires up every view, and the offers flow rebuilds options and
 * picks a default selection. options and selectedIndex are shared by updateSelection and the
 * Continue button, so a purchase starts only when selectedIndex points into options.
 * checkVipStatus refreshes purchases and reports a stored flag, and onDestroyView drops the rows
 * built for the old view.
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
import androidx.constraintlayout.widget.Barrier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import states.OffersEmpty
import states.OffersError
import states.OffersLoaded
import states.OffersState
import billing.BillingManager
import billing.PrefsManager
import fenvaro.iab.lib.vip.utils.widget.KuCountdownView
import fenvaro.iab.lib.vip.utils.widget.KuScrollFixView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.fenvaro.android.xmlparser.PrivacyActivity

class VipPurchaseFragment : Fragment() {

    /**
     * Reads BillingManager.instance on every access instead of keeping its own reference.
     */
    private val manager: BillingManager
        get() = BillingManager.instance

    /**
     * Only toasts shown through showToast are kept here, so the next one can cancel them; the
     * empty-offers toast bypasses it.
     */
    private var currentToast: Toast? = null

    /**
     * Rebuilt on each loaded state, one entry per placeholder row, in the same order as the
     * offers.
     */
    private var options: List<PlanItem> = emptyList()
    /**
     * -1 means nothing is selected; any index outside options counts the same way.
     */
    private var selectedIndex = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.layout_vip_purchase_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topBar = view.findViewById<View>(R.id.topBar)
        // Pads the top bar by the status bar height and returns the insets unconsumed, so other
        // views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(topBar) { v, insets ->
            v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
            insets
        }
        view.findViewById<ImageView>(R.id.background)
            .apply {
                // Bundle.getInt yields 0 for a missing key, so 0 is treated like an absent
                // background and the layout image is kept.
                val bgResId = arguments?.getInt("background_p")
                if (bgResId != null && bgResId != 0) setImageResource(bgResId)
            }

        view.findViewById<View>(R.id.navigationButton).setOnClickListener {
            requireActivity().finish()
        }

        view.findViewById<TextView>(R.id.appName).apply {
            val appTitle = arguments?.getString("title")
            if (appTitle != null) {
                text = appTitle
            } else {
                // Without a title argument the label is loaded on the IO dispatcher; if the
                // fragment has no activity by then, the text is set to null.
                viewLifecycleOwner.lifecycleScope.launch {
                    text = withContext(Dispatchers.IO) { activity?.let { it.applicationInfo.loadLabel(it.packageManager) } }
                }
            }
        }

        // Pairs of (icon, text) resources
        val featureIcons = arguments?.getIntegerArrayList("features")
            ?: listOf(
                R.drawable.layout_vip_purchase_item_ic_ad_removal, R.string.premium_option_ads,
                R.drawable.layout_vip_purchase_item_ic_library, R.string.premium_option_mudi
            )
        // The list is read as pairs, giving size / 2 rows after the header: 4 entries make rows
        // (0,1) and (2,3), and an odd last entry is ignored.
        view.findViewById<ViewGroup>(R.id.uniPermissionLists).apply {
            addView(layoutInflater.inflate(R.layout.layout_vip_purchase_item_head, this, false))
            for (i in 0 until (featureIcons.size / 2)) {
                val item = layoutInflater.inflate(R.layout.layout_vip_purchase_item, this, false)
                addView(item)
                item.findViewById<ImageView>(R.id.permissionIcon).setImageResource(featureIcons[i * 2])
                item.findViewById<TextView>(R.id.permissionText).setText(featureIcons[i * 2 + 1])
            }
        }

        // Underlined and opens PrivacyActivity with POLICY_URL.
        view.findViewById<TextView>(R.id.termsOfUse).apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                PrivacyActivity.startActivity(requireActivity(), PrivacyActivity.POLICY_URL)
            }
        }
        view.findViewById<TextView>(R.id.privacyPolicy).apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener {
                PrivacyActivity.startActivity(requireActivity(), PrivacyActivity.POLICY_URL)
            }
        }

        // A tap does nothing while selectedIndex is -1 or beyond options, for example before
        // offers load or after an error.
        view.findViewById<View>(R.id.btnContinue).setOnClickListener {
            val option = options.getOrNull(selectedIndex) ?: return@setOnClickListener
            viewLifecycleOwner.lifecycleScope.launch { manager.launchPurchaseFlow(requireActivity(), option.offer) }
        }

        view.findViewById<View>(R.id.restore).setOnClickListener {
            // Runs in the view lifecycle scope, so the check is cancelled when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { checkVipStatus() }
        }

        val item = view.findViewById<View>(R.id.item)
        val itemContainerTop = view.findViewById<Barrier>(R.id.itemContainerTop)
        val itemContainerBottom = view.findViewById<NestedScrollView>(R.id.itemContainerBottom)
        itemContainerBottom.setOnScrollChangeListener(ScrollSyncListener(item, itemContainerBottom, itemContainerTop))
        itemContainerTop.addOnLayoutChangeListener(LayoutSyncListener(item, itemContainerBottom, itemContainerTop))

        val itemListPlaceholder = view.findViewById<View>(R.id.itemListPlaceholder)
        val itemListView = view.findViewById<View>(R.id.itemListView)
        val priceTransitionHint = view.findViewById<View>(R.id.priceTransitionHint)
        val errorView = view.findViewById<View>(R.id.errorView)
        val nextRenewLabel = view.findViewById<TextView>(R.id.nextRenewLabel)
        val countdown = view.findViewById<KuCountdownView>(R.id.countdown)
        val scrollLock = view.findViewById<KuScrollFixView>(R.id.scrollLock)

        // Measures a spare copy of the offer row at an exact width of 1440 px and an unspecified
        // height to get its natural height. Adding 24 dp gives the fixed row height; with a
        // measured 120 px at density 2 that is 48 + 120 = 168 px.
        val itemView = LayoutInflater.from(context).inflate(R.layout.layout_vip_purchase_item_cover, null)
        itemView.measure(
            View.MeasureSpec.makeMeasureSpec(1440, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val userLockViewHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics).toInt() +
                itemView.measuredHeight


        viewLifecycleOwner.lifecycleScope.launch {
            // Purchases are refreshed once before the first offer state is collected.
            manager.refreshPurchases()

            manager.offersState()
                .collect(object : FlowCollector<OffersState> {
                override suspend fun emit(value: OffersState) {
                    // Each emission first resets to the loading look, with only the price hint
                    // visible; the branches below then override this.
                    itemListView.visibility = View.GONE
                    itemListPlaceholder.visibility = View.GONE
                    priceTransitionHint.visibility = View.VISIBLE
                    nextRenewLabel.visibility = View.GONE
                    countdown.visibility = View.GONE
                    errorView.visibility = View.GONE
                    // The cover stays 0 unless more than three offers are loaded; with 5 offers
                    // and rows of 168 px it becomes (5 - 2.5) * 168 = 420 px.
                    scrollLock.coverHeight = when {
                        value !is OffersLoaded -> 0
                        value.offers.size <= 3 -> 0
                        else -> ((value.offers.size - 2.5f) * userLockViewHeight).toInt()
                    }

                    when (value) {
                        is OffersLoaded -> {
                            val placeholders = itemListPlaceholder.findViewById<LinearLayout>(R.id.itemList)
                            // Reuses existing rows: extra rows are removed from the end, and
                            // missing ones are inflated on IO, then added back on the main thread
                            // at full width with the fixed height.
                            if (placeholders.childCount > value.offers.size) {
                                placeholders.removeViews(value.offers.size, placeholders.childCount - value.offers.size)
                            } else if (placeholders.childCount < value.offers.size) {
                                val toAdd = value.offers.size - placeholders.childCount
                                withContext(Dispatchers.IO) { List(toAdd) { layoutInflater.inflate(R.layout.layout_vip_purchase_item_cover, null) } }
                                    .forEach { placeholders.addView(it, -1, userLockViewHeight) }
                            }
                            // Reused rows get the fixed height again, so every row matches the
                            // size the cover was computed from.
                            for (p in 0 until placeholders.childCount)
                                placeholders.getChildAt(p).layoutParams.height = userLockViewHeight

                            // After the resize the row count equals the offer count, so
                            // value.offers[i] is in range, and a tap on row i selects i.
                            options = placeholders.children.mapIndexed { i, v ->
                                PlanItem(v, value.offers[i]) { updateSelection(i) }
                            }.toList()
                            // A preferred offer wins; otherwise the one with the highest
                            // precedence. If none qualifies, indexOf gives -1 and nothing is
                            // selected.
                            val preferred = value.offers.firstOrNull { it.isPreferred }
                                ?: value.offers.maxByOrNull { it.getPrecedence() }
                            updateSelection(value.offers.indexOf(preferred))

                            // A null description hides the renewal label and, further down, the
                            // countdown too.
                            val renewText = value.description(requireActivity())
                            nextRenewLabel.apply {
                                if (renewText != null) {
                                    text = renewText
                                    visibility = View.VISIBLE
                                } else {
                                    visibility = View.GONE
                                }
                            }

                            countdown.apply {
                                // millsLeft is null when the offer state has no sale end; e.g. a
                                // sale ending 90000 ms after now starts a 90000 ms timer.
                                val millsLeft = value.saleEndMs?.minus(System.currentTimeMillis())
                                if (renewText != null && millsLeft != null && millsLeft > 0L) {
                                    // The running timer is cancelled before it is replaced, so
                                    // only one timer drives the view.
                                    countDownTimer?.cancel()
                                    countDownTimer = null
                                    countDownTimer = CountdownTimer(millsLeft)
                                    countDownTimer?.start()
                                    visibility = View.VISIBLE
                                } else {
                                    countDownTimer?.cancel()
                                    countDownTimer = null
                                    visibility = View.GONE
                                }
                            }

                            itemListPlaceholder.visibility = View.VISIBLE
                            itemListView.visibility = View.VISIBLE
                            priceTransitionHint.visibility = View.GONE
                            errorView.visibility = View.GONE
                        }
                        // Only a toast is shown here; the views keep the reset state set above,
                        // with the price hint visible.
                        OffersEmpty -> {
                            Toast.makeText(activity, "vip.error:empty", Toast.LENGTH_LONG).show()
                        }
                        is OffersError -> {
                            // No offer stays selectable, so Continue starts no purchase.
                            options = listOf()
                            // Also hides the continue tab, since index -1 finds no option.
                            updateSelection(-1)
                            errorView.findViewById<TextView>(R.id.backToHome).apply {
                                paintFlags = Paint.UNDERLINE_TEXT_FLAG
                                // The check is launched in the scope of the collecting coroutine,
                                // so it ends together with the collection.
                                setOnClickListener { launch { checkVipStatus() } }

                                // The back link and its action line appear only when the error
                                // carries a value.
                                visibility = if (value.error == null) View.GONE else View.VISIBLE
                                errorView.findViewById<View>(R.id.actionLine).visibility = if (value.error == null) View.GONE else View.VISIBLE
                            }

                            itemListView.visibility = View.GONE
                            priceTransitionHint.visibility = View.GONE
                            nextRenewLabel.visibility = View.GONE
                            countdown.visibility = View.GONE
                            itemListPlaceholder.visibility = View.GONE
                            errorView.visibility = View.VISIBLE
                        }
                    }
                }
            })

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the rows built for the destroyed view. selectedIndex is left as it is, but
        // getOrNull on the empty list finds nothing.
        options = listOf()
    }

    /**
     * Marks only the row whose index equals i; -1 or an index out of range leaves every row
     * unselected. After the view is gone, view is null and the tab update is skipped.
     */
    private fun updateSelection(i: Int) {
        selectedIndex = i
        options.forEachIndexed { index, option -> option.select(i == index) }
        val tab = options.getOrNull(i)
        // The continue tab is shown for any selected offer, a subscription or the lifetime item. It
        // is hidden when nothing is selected.
        view?.findViewById<View>(R.id.continueTab)?.apply { visibility = if (tab != null) View.VISIBLE else View.GONE }
    }

    private fun showToast(@StringRes textId: Int) {
        // Cancels the previous message so toasts do not queue up behind each other.
        currentToast?.cancel()
        currentToast = Toast.makeText(activity, textId, Toast.LENGTH_LONG).apply { show() }
    }

    /**
     * Shows a wait message, refreshes purchases, then reads the isVipNow flag as it stands after
     * the refresh returns; a missing flag counts as not VIP.
     */
    suspend fun checkVipStatus() {
        fun isVipNow() = PrefsManager.instance.prefs.getBoolean("isVipNow", false)
        showToast(R.string.vip_status_request_please_wait)
        manager.refreshPurchases()
        if (isVipNow()) showToast(R.string.purchase_success_retry_vip) else showToast(R.string.vip_status_not_activated)
    }

}
