/*
 * Wraps one untyped `source` object and implements many unrelated callback and visitor interfaces.
 * Each override casts `source` to the one type it needs, such as `Z0_2`, `AtomicReference`,
 * `ViewGroup`, `AppBarLayout` or `k9.p_2`, so the constructor argument decides which methods can
 * run without a `ClassCastException`. The descriptor methods `a`, `h` and `j` route through `o`,
 * and `r` picks a property wrapper class. The other visitor methods return null.
 * `publishSessionEvent` pulls a transport from the wrapped provider and sends events through an
 * `EventCallbacks` with tag 0.
 */
package app.telemetry

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.google.android.material.appbar.AppBarLayout
import app.measurement.X1_2
import app.measurement.Z0_2
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import k9.D_2
import k9.F_2
import k9.G_2
import t9.E_2
import t9.J_2
import t9.K_2
import t9.L_2
import t9.V_2
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.crashreport.CrashReportingCore

class ComponentAdapter(@JvmField val source: Any?) : n2.d_2<t2.a_2>,
    S3.b_2<Any>, P5.g_2.b_2, X1_2, q9.m_2<Any?, R8.q_2>, OnApplyWindowInsetsListener, pa.b_2.b_3<Any?>,
    j8.a_2 {

    /**
     * Records an "_err" event under origin "auto" only when `origin` is null or empty. The cast
     * comes first, so a non-`Z0_2` source fails even before the origin check.
     */
    override fun b(origin: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val z0: Z0_2 = source as Z0_2
        if (!empty) {
            throw IllegalStateException("Unexpected call on client side")
        }
        // The timestamp is wall-clock milliseconds taken at the moment of the call.
        z0.H("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Wraps a new empty `ArrayList` as the source.
     */
    constructor() : this(ArrayList<Any?>())

    constructor(container: k9.p_2) : this(container as Any?)

    /**
     * `metaData` is null when the manifest declares no meta-data, so `Bundle.EMPTY` keeps the
     * source non-null.
     */
    constructor(context: Context) : this(context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData ?: Bundle.EMPTY)


    override fun e(fragment: E_2?, data: R8.q_2?): Any? { return null }



    override fun a(descriptor: t9.k_2?, data: R8.q_2): Any? { return o(descriptor, data) }

    /**
     * Walks `descriptor.k().e()` and resolves each entry through `N0().p()?.b()`. It keeps only
     * the entries that are `q9.e_2` and maps those through `owner.f`. The rest are dropped by
     * `mapNotNull`, so an empty or unmatched input gives an empty list.
     */
    override fun g(o: Any?): Iterable<Any?> {
        val descriptor = o as q9.e_2
        val owner = source as p9.m_2
        return (descriptor.k().e().mapNotNull {
            val declarationDescriptor =
                it.N0().p()?.b() as? q9.e_2
            declarationDescriptor?.let {

                return@mapNotNull owner.f(declarationDescriptor)
            }
            null
        } )
    }

    override fun h(descriptor: L_2?, data: R8.q_2): Any? {
        return o(descriptor, data)
    }

    override fun i(v_2: V_2?, unit: R8.q_2?): Any? {
        return null
    }

    override fun j(descriptor: K_2?, data: R8.q_2): Any? {
        return o(descriptor, data)
    }

    override fun k(receiver: t9.A_2?, data: R8.q_2?): Any? {
        return null
    }

    /**
     * Overwrites whatever the shared reference held before, and a null argument clears it.
     */
    override fun l(b: P5.b_2?) {
        @Suppress("UNCHECKED_CAST")
        (source as AtomicReference<Any?>).set(b)
    }

    override fun m(c: t9.C_2?, data: R8.q_2?): Any? {
        return null
    }

    /**
     * Shows the wrapped group; `u` hides it again with `GONE`, so the pair toggle the same view.
     */
    override fun n(result: t2.a_2?) {
        (source as ViewGroup).visibility = View.VISIBLE
    }

    /**
     * `a`, `h` and `j` all land here, so every descriptor kind gets the same `k9.u_2` wrapper over
     * the container.
     */
    override fun o(u: q9.u_2?, data: R8.q_2): Any? {
        return k9.u_2(source as k9.p_2, u)
    }


    override fun run() {
        (source as g8.r_2).onComplete()
    }

    override fun q(d: t9.d_2?, data: R8.q_2?): Any? {
        return null
    }

    /**
     * The class is chosen by `j.L` and by how many of `Z` and `a0` are non-null. For example, with
     * `L` true, `Z` set and `a0` null, indexer is 1 and the result is `k9.x_2`; with `L` false it
     * would be `F_2`.
     */
    override fun r(j: J_2, data: R8.q_2): Any? {
        // number of receivers the property takes
        val indexer = listOf(j.Z, j.a0).mapNotNull { it }.size
        val container = source as k9.p_2
        if (j.L) {
            when (indexer) {
                0 -> return k9.v_2<Any?>(container, j)
                1 -> return k9.x_2<Any?, Any?>(container, j)
                2 -> return k9.y_2<Any?, Any?, Any?>(container, j)
            }
        } else {
            when (indexer) {
                0 -> return D_2<Any?>(container, j)
                1 -> return F_2<Any?, Any?>(container, j)
                2 -> return G_2<Any?, Any?, Any?>(container, j)
            }
        }
        throw R8.h_2("Unsupported property: $j", 1)
    }

    override fun s(j: t9.j_2?, data: R8.q_2?): Any? {
        return null
    }

    override fun t(g: t9.G_2?, data: R8.q_2?): Any? {
        return null
    }

    override fun u(s: String?) {
        (source as ViewGroup).visibility = View.GONE
    }

    override fun v(e2: t9.e_2?, data: R8.q_2?): Any? {
        return null
    }

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // AppBarLayout keeps the insets and redraws itself in onWindowInsetChanged, which the
        // served material library does not make public.
        val handler = AppBarLayout::class.java.getDeclaredMethod("onWindowInsetChanged", WindowInsetsCompat::class.java)
        // The target method is not public, so access checks must be lifted before `invoke`; the
        // lookup is repeated on every insets dispatch.
        handler.isAccessible = true
        return handler.invoke(source as AppBarLayout, insets) as WindowInsetsCompat
    }


    /**
     * Builds the `X3.s_2` from the `Context` held in the wrapped object's `G` field, using the
     * fixed name "com.google.android.datatransport.events".
     */
    override fun get(): Any = X3.s_2((source as S3.c_2).G as Context, "com.google.android.datatransport.events", X3.s_2.J)

    /**
     * The source must be a provider whose `get()` yields an `N3.g_2` transport factory.
     */
    fun publishSessionEvent(sessionEvent: CrashReportingCore) {
        val transport = (source as t6.b_2<*>).get() as N3.g_2
        val event = N3.a_2(sessionEvent, N3.d_2.DEFAULT)

        // The transport is named "FIREBASE_APPQUALITY_SESSION" with "json" encoding.
        // `EventCallbacks` tag 0 is the transformer that turns the event payload into UTF-8 JSON
        // bytes.
        val send = transport.a(
            "FIREBASE_APPQUALITY_SESSION",
            N3.b_2("json"),
            EventCallbacks(0, this)
        )
        // Hands the event, wrapped with the `DEFAULT` value, to the transport together with a new
        // `E1.d_2` callback.
        send.a(event, E1.d_2())
    }

}
