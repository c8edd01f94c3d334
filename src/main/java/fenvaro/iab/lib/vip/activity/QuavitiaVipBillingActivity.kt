package fenvaro.iab.lib.vip.activity

import com.fenvaro.weather.R

import P0.G_2

import R.A0_2
import R.H_2
import R.x0_2
import R.y0_2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2

import app.vip.ui.VipPurchaseFragment

import d.h_2
import d.v_2

class QuavitiaVipBillingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        h_2.a(this, v_2.a_2.a(0, 0), v_2.a_2.a(0, 0))
        val window: Window = window
        val decorView: View = window.decorView
        // Picks the insets wrapper by SDK level: API 30+ wraps the window's insetsController, API
        // 26+ and older use other classes.
        val g: G_2 = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                val controller = window.insetsController
                val c = A0_2(controller, H_2(decorView))
                c.c = window
                c
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> y0_2(window, H_2(decorView))
            else -> x0_2(window, H_2(decorView))
        }
        g.E(false)
        // 亮色模式
        g.D(resources.getBoolean(R.bool.vip_is_light))
        // The layout must contain R.id.container for the fragment below.
        setContentView(R.layout.quavitia_base_fragment_container_layout)
        val fragment: Fragment = VipPurchaseFragment()
        // The launching intent's extras go to the fragment unchanged, and are null if there are
        // none.
        fragment.arguments = intent.extras
        val transaction = a_2(supportFragmentManager)
        transaction.e(R.id.container, fragment, null)
        transaction.g(true)
    }

}
