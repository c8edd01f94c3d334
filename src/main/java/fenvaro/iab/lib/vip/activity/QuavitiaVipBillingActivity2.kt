/*
 * Works like QuavitiaVipBillingActivity but chooses by orientation. Landscape gets a VipFragment
 * and the vip_is_light2 status-bar setting; every other orientation gets VipPurchaseFragment and
 * vip_is_light.
 */
package fenvaro.iab.lib.vip.activity

import com.fenvaro.weather.R

import android.graphics.Color
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.vip.ui.VipFragment
import app.vip.ui.VipPurchaseFragment

class QuavitiaVipBillingActivity2 : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0)) of androidx.activity
        // 1.8, which the served 1.6.0 lacks: content under transparent system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        // Anything but landscape, including an undefined orientation, counts as portrait here.
        val isPortrait = resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE
        val window: Window = window
        val decorView: View = window.decorView
        // Same SDK-based choice as in QuavitiaVipBillingActivity.
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        insetsController.isAppearanceLightNavigationBars = false
        // 亮色模式
        insetsController.isAppearanceLightStatusBars = (if (isPortrait) resources.getBoolean(R.bool.vip_is_light) else resources.getBoolean(R.bool.vip_is_light2))
        setContentView(R.layout.quavitia_base_fragment_container_layout)
        // The choice is made once per onCreate; rotating recreates the activity by default, which
        // re-runs this and swaps the fragment type.
        val fragment: Fragment = if (isPortrait) VipPurchaseFragment() else VipFragment()
        fragment.arguments = intent.extras
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.container, fragment, null)
        // commitAllowingStateLoss lets the commit go through even if state was already saved, at
        // the risk of that change being lost on restore.
        transaction.commitAllowingStateLoss()
    }

}
