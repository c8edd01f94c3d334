/*
 * Runs an onboarding screen: a pager of guide pages over an edge-to-edge window, with a bottom
 * card for the title and detail and an ad area. From there the user goes either straight to the
 * next screen or to a location-request overlay first. onCreate styles the views from the
 * subclass's builder and hooks up the start button, back handling and page-change callback. It
 * then fills the pager and draws page 0. Each page selection runs updatePageUi, which indexes
 * getGuidePics and then calls the subclass hook, so that list must keep the same size and order
 * across calls.
 */
package com.weather.lib_common_api.ui.guide

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorInt
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewpager2.widget.ViewPager2
import com.fenvaro.weather.R
import com.quavitia.weather.lib_common_api.databinding.ActivityLaunchGuideBinding
import launchguide.GuidePage
import launchguide.GuidePagerAdapter
import launchguide.LaunchGuideBuilder
import kotlin.math.max

abstract class GuideActivity : GuideLocationActivity() {

    companion object {
        /**
         * The first page shown. Back pressed on this page acts like the start button instead of
         * moving back a page.
         */
        const val FIRST_PAGE_INDEX = 0
    }

    /**
     * Set in onCreate. The page, back and destroy handlers all read it, so none of them may run
     * before onCreate.
     */
    lateinit var viewBinding: ActivityLaunchGuideBinding

    abstract fun getGuidePics(): List<GuidePage>
    abstract fun getBuilder(): LaunchGuideBuilder
    /**
     * Set from getBuilder in onCreate. The start-button and back paths read its needLocation flag.
     */
    private lateinit var launchGuideBuilder: LaunchGuideBuilder

    /**
     * Enabled when created, so back goes through this activity's page logic until the location
     * overlay turns it off.
     */
    private val backPressedCallback = BackPressedCallback()
    private val pageChangeListener = PageChangeListener()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityLaunchGuideBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        // With the window drawn behind the system bars, the listener below pads the card and pager
        // by the bottom bar inset so they stay above the navigation bar. It returns the insets
        // unconsumed, so child views still receive them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        ViewCompat.setOnApplyWindowInsetsListener(viewBinding.root) { _, insets ->
            val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewBinding.divBottomCard.setPadding(0, 0, 0, barInsets.bottom)
            viewBinding.viewPager2.setPadding(0, 0, 0, barInsets.bottom)
            insets
        }
        // isNavigationBarContrastEnforced exists only from API 29. Turning it off keeps the system
        // from drawing a scrim behind the transparent navigation bar.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        // Both bar types are hidden. The light-appearance flags ask for dark bar icons whenever
        // the bars are shown again.
        val windowController = WindowCompat.getInsetsController(window, window.decorView)
        windowController.hide(WindowInsetsCompat.Type.navigationBars())
        windowController.hide(WindowInsetsCompat.Type.statusBars())
        windowController.isAppearanceLightStatusBars = true
        windowController.isAppearanceLightNavigationBars = true

        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }

        launchGuideBuilder = getBuilder()
        launchGuideBuilder = getBuilder()
        // When cursorColors is null, the cursor keeps its own paints. Otherwise first colours the
        // normal dots and second the selected dot.
        launchGuideBuilder.cursorColors?.apply {
            viewBinding.divCursor.normalPaint.color = first
            viewBinding.divCursor.selectedPaint.color = second
        }

        viewBinding.tvTitle.setTextColor(launchGuideBuilder.textColors.first)
        viewBinding.tvDetail.setTextColor(launchGuideBuilder.textColors.second)

        // backgroundColor is a colour resource id. It is used here as a background resource and
        // resolved to an ARGB value further down for the gradient.
        viewBinding.root.setBackgroundResource(launchGuideBuilder.backgroundColor)

        viewBinding.divNativeAd.setTextIdAndColorMap(launchGuideBuilder.textIdAndColorMap)
        viewBinding.divNativeAd.setBgIdAndColorMap(launchGuideBuilder.bgIdAndColorMap)
        viewBinding.divNativeAd.setBackgroundResource(launchGuideBuilder.backgroundColor)
        viewBinding.divNativeAd2.setTextIdAndColorMap(launchGuideBuilder.textIdAndColorMap)
        viewBinding.divNativeAd2.setBgIdAndColorMap(launchGuideBuilder.bgIdAndColorMap)
        viewBinding.divNativeAd2.setBackgroundResource(launchGuideBuilder.backgroundColor)


        // init bottom guide card color
        val colorTransition = resources.getColor(launchGuideBuilder.backgroundColor, null)
        // The gradient starts fully transparent and passes through the background colour at alpha
        // 220 of 255. For example, a background of 0xFF2040A0 gives a centre of 0xDC2040A0 and an
        // end of 0xFF2040A0.
        val colorStart = 0
        val colorCenter = Color.argb(220,
            Color.red(colorTransition),
            Color.green(colorTransition),
            Color.blue(colorTransition)
        )
        val colorEnd = colorTransition
        viewBinding.divTitleDetail.background =
            createGradientDrawable(colorStart, colorCenter, colorEnd)

        viewBinding.divLocationView.setBackgroundResource(launchGuideBuilder.backgroundColor)

        // 0 means no resource, so the button keeps the background from its layout.
        if (launchGuideBuilder.nextButtonBackground != 0) {
            viewBinding.tvNext.setBackgroundResource(launchGuideBuilder.nextButtonBackground)
        }

        viewBinding.tvNext.setOnClickListener {
            startActivityWhenStartBtnClick()
        }

        onBackPressedDispatcher.addCallback(backPressedCallback)
        viewBinding.viewPager2.registerOnPageChangeCallback(pageChangeListener)

        // The indicator's dot count equals the number of pages, and it follows the pager through
        // the listener set on the next line.
        viewBinding.divCursor.dataSize = getGuidePics().size
        viewBinding.divCursor.setViewPagerListener(viewBinding.viewPager2)

        // The adapter must be set before drawing page 0. getGuidePics must not be empty, or the
        // index 0 lookup in updatePageUi throws.
        initViewPagerAdapter(viewBinding.viewPager2)
        updatePageUi(FIRST_PAGE_INDEX)
        updateUiIfNeed(viewBinding)
    }

    abstract fun onLocationSuccess()

    open fun initViewPagerAdapter(viewPager2: ViewPager2) {
        // Keeps four pages on each side of the current one laid out. In a guide of up to five
        // pages, no page is rebuilt while swiping.
        viewPager2.offscreenPageLimit = 4
        viewPager2.adapter = GuidePagerAdapter(getGuidePics())
    }

    /**
     * Shared by the start button and by back on the first or last page. When needLocation is
     * false, it opens getNextClass and finishes, so back cannot return to the guide.
     */
    open fun startActivityWhenStartBtnClick() {
        if (launchGuideBuilder.needLocation) {
            // With the callback disabled, back no longer steps through pages or reopens this
            // overlay while the location request is shown.
            backPressedCallback.isEnabled = false
            viewBinding.divLocationView.setVisibility(View.VISIBLE)
            // An empty click listener makes the overlay take every tap, so the views beneath it
            // cannot be clicked.
            viewBinding.divLocationView.setOnClickListener { }
            val locationView = viewBinding.divLocationView
            // The view's context must be this activity itself, not a wrapper, or the cast throws.
            // A fresh builder comes from getBuilder rather than from the stored field.
            val builder = (locationView.context as GuideActivity).getBuilder()
            val locationBinding = locationView.binding
            locationBinding.locationTipsTv.setTextColor(builder.textColors.first)
            locationBinding.skipBtn.setTextColor(builder.textColors.second)
            locationBinding.allowLocationBtn.setCardBackgroundColor(
                locationView.context.getColor(builder.allowButtonColor)
            )
            ViewCompat.setOnApplyWindowInsetsListener(locationBinding.root) { _, insets ->
                val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                locationView.setPadding(0, 0, 0, barInsets.bottom)
                insets
            }
            // The allow button passes this listener to startLocation on the host, which stores it
            // and then asks the controller to request location.
            val locationListener = GuideLocationViewListener(locationView, builder)
            locationBinding.allowLocationBtn.setOnClickListener {
                (locationView.context as GuideLocationActivity).startLocation(locationListener)
            }
            // stateThird is 3 (0 + 1 + 1 + 1). actionStart passes it to the next screen as the
            // ACTION_NEXT extra.
            locationBinding.skipBtn.setOnClickListener {
                locationView.startGuideAction(locationView.stateThird)
            }
        } else {
            startActivity(Intent(this@GuideActivity, getNextClass()))
            finish()
        }
    }

    private inner class BackPressedCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentItem = viewBinding.viewPager2.currentItem
            // With four pages, back on page 2 moves to page 1, while back on page 0 or page 3 runs
            // the start-button action.
            if (currentItem >= getGuidePics().size - 1 || currentItem == FIRST_PAGE_INDEX) {
                startActivityWhenStartBtnClick()
            } else {
                viewBinding.viewPager2.currentItem = max(0, currentItem - 1)
            }
        }
    }

    fun createGradientDrawable(
        @ColorInt colorStart: Int,
        @ColorInt colorCenter: Int,
        @ColorInt colorEnd: Int
    ): Drawable {
        // The five colours are spread evenly from top to bottom: transparent, then the centre
        // colour at one quarter, then solid from halfway down. The lower half of the card is
        // therefore fully opaque.
        val gd = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(colorStart, colorCenter, colorEnd, colorEnd, colorEnd)
        )
        //默认是直线渐变
        gd.cornerRadius = 0f //设置4个角的弧度
        return gd
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(index: Int) {
            updatePageUi(index)
        }
    }

    /**
     * Labels the button next_end on the last index and next everywhere else. A titleRes of -1
     * hides the whole bottom card, while a detailRes of -1 hides only the detail text.
     */
    fun updatePageUi(index: Int) {
        if (index == getGuidePics().size - 1) {
            viewBinding.tvNext.setText(R.string.next_end)
        } else {
            viewBinding.tvNext.setText(R.string.next)
        }

        // An index outside getGuidePics throws.
        val targetPage = getGuidePics()[index]
        if (targetPage.titleRes == -1) {
            viewBinding.divBottomCard.setVisibility(View.GONE)
        } else {
            viewBinding.divBottomCard.setVisibility(View.VISIBLE)
            viewBinding.tvTitle.setText(targetPage.titleRes)
            val targetDetail = targetPage.detailRes
            if (targetDetail != -1) {
                viewBinding.tvDetail.setVisibility(View.VISIBLE)
                viewBinding.tvDetail.setText(targetDetail)
            } else {
                viewBinding.tvDetail.setVisibility(View.GONE)
            }
        }

        // Page 0 uses the first native ad view and every other page the second. When showAd is
        // false, only the placeholder is hidden, and the two ad views keep their last visibility.
        if (targetPage.showAd) {
            viewBinding.divAdPlaceHolder.setVisibility(View.VISIBLE)
            if (index == 0) {
                viewBinding.divNativeAd.setVisibility(View.VISIBLE)
                viewBinding.divNativeAd2.setVisibility(View.GONE)
            } else {
                viewBinding.divNativeAd.setVisibility(View.GONE)
                viewBinding.divNativeAd2.setVisibility(View.VISIBLE)
            }
        } else {
            viewBinding.divAdPlaceHolder.setVisibility(View.GONE)
        }
        updateUiWhenViewPagerSelectChange(viewBinding, index)
    }

    /**
     * Runs at the end of every updatePageUi, after the base views are set, so an override can
     * change what they show.
     */
    open fun updateUiWhenViewPagerSelectChange(
        viewBinding: ActivityLaunchGuideBinding,
        index: Int
    ) {
    }

    /**
     * Called once, at the end of onCreate, after page 0 has been drawn.
     */
    open fun updateUiIfNeed(viewBinding: ActivityLaunchGuideBinding) {
    }

    override fun onDestroy() {
        super.onDestroy()
        viewBinding.viewPager2.unregisterOnPageChangeCallback(pageChangeListener)
    }
}
