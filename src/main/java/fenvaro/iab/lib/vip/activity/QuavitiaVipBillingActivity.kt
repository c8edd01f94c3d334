/*
 * Shows the purchase screen in an edge-to-edge window. System bars are made transparent and their
 * icon colors set, then a VipPurchaseFragment is placed in the container with the launching
 * intent's extras as its arguments.
 */
package fenvaro.iab.lib.vip.activity

import com.fenvaro.weather.R

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat

import app.vip.ui.VipPurchaseFragment

class QuavitiaVipBillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0), SystemBarStyle.auto(0, 0)) of androidx.activity
        // 1.8, which the served 1.6.0 lacks: content under transparent system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
        val window: Window = window
        val decorView: View = window.decorView
        val insetsController = WindowInsetsControllerCompat(window, decorView)
        // False asks for light navigation-bar icons, suited to dark content behind the transparent
        // bar; status-bar icons follow the vip_is_light resource instead.
        insetsController.isAppearanceLightNavigationBars = false
        // 亮色模式
        insetsController.isAppearanceLightStatusBars = (resources.getBoolean(R.bool.vip_is_light))
        setContentView(R.layout.quavitia_base_fragment_container_layout)
        val fragment: Fragment = VipPurchaseFragment()
        fragment.arguments = intent.extras
        val transaction = supportFragmentManager.beginTransaction()
        // Runs on every onCreate without checking savedInstanceState, so after recreation the
        // restored fragment is replaced by a new one built from the same extras.
        transaction.replace(R.id.container, fragment, null)
        transaction.commitAllowingStateLoss()
    }

}
