/*
 * Stores two untyped slots, first and second, and reads them differently in each interface method:
 * a lock object plus a LinkedHashMap of WorkGenerationalId to StartStopToken for the registry
 * methods, a Rect plus a ViewPager for window insets, a cache File plus a Context for the volley
 * directory, and various callbacks elsewhere. The constructor used decides which methods can run,
 * because each method casts the slots and fails if they hold something else. The no-arg
 * constructor builds the registry shape, and its four map methods all synchronize on first so they
 * can be called from several threads.
 */
package adapters

import androidx.work.impl.StartStopToken as w_2
import androidx.core.view.OnApplyWindowInsetsListener as B_2
import androidx.core.view.ViewCompat as W_2
import androidx.core.view.WindowInsetsCompat as p0_2
import android.content.Context
import android.graphics.Rect
import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import androidx.work.impl.model.WorkGenerationalId
import com.google.android.gms.internal.ads.CJ
import com.google.android.gms.internal.ads.CL
import com.google.android.gms.internal.ads.Kf
import com.google.android.gms.internal.ads.Lg
import com.google.android.gms.internal.ads.RK
import com.google.android.gms.internal.ads.Yi
import com.google.android.gms.internal.ads.bL
import com.google.android.gms.internal.ads.bl
import com.google.android.gms.internal.ads.el
import com.google.android.gms.internal.ads.ig
import com.google.android.gms.internal.ads.l5_2
import com.google.android.gms.internal.ads.lL
import com.google.android.gms.internal.ads.wg
import com.google.android.gms.internal.measurement.A_2
import com.google.android.gms.internal.measurement.o_2
import g8.l_2
import g8.p_2
import g8.s_2
import j8.n_2
import java.io.File
import m4.j_2
import o4.e_2
import o4.z_2

/**
 * Holds two objects whose meaning depends on which of the implemented interfaces is used.
 */
@Suppress("UNCHECKED_CAST")
open class CompositeHelper : B_2, l5_2, e_2, RK, A_2, n_2<Any?, Any?> {

    /**
     * Lock object for the map methods, Rect for insets, cached File for a(), or a callback,
     * depending on construction.
     */
    @JvmField
    var first: Any? = null

    /**
     * Map, ViewPager, Context, byte array, string or scheduler that pairs with first.
     */
    @JvmField
    var second: Any? = null

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Same as the two-argument constructor with the arguments in reverse order.
     */
    constructor(second: Any?, first: Any?, flag: Boolean) {
        this.second = second
        this.first = first
    }

    /**
     * first receives the result of bL.u on the source, and second keeps the given int array
     * reference.
     */
    constructor(source: CL, values: IntArray) {
        first = bL.u(source)
        second = values
    }

    /**
     * Registry shape: a fresh Any as the lock and an insertion-ordered map, used by containsEntry,
     * removeEntry, takeByWorkSpecId and getOrCreateEntry.
     */
    constructor() {
        first = Any()
        second = LinkedHashMap<Any?, Any?>()
    }

    /**
     * Leaves both slots null, so any method that casts them fails until they are assigned.
     */
    constructor(unused: Int)

    /**
     * Wraps the byte array from second in a CJ source and passes it, its length and the RK result
     * from first to bl.
     */
    override fun a_7(): lL {
        val c0 = el.c0
        val inner = (first as RK).a_7()
        val bytes = second as ByteArray
        val source = CJ(bytes)
        return bl(source, bytes.size, inner)
    }

    /**
     * Runs the selector in first on the incoming l_2 and rejects a null result through l8.b_2.b.
     * It then wraps the result and observes it on the s_2 scheduler held in second.
     */
    override fun apply(o: Any?): Any? {
        val observable = o as l_2<Any?>
        val selected = (first as n_2<Any?, Any?>).apply(observable)
        l8.b_2.b(selected, "The selector returned a null ObservableSource")
        return l_2.wrap(selected as p_2<Any?>).observeOn(second as s_2)
    }

    fun containsEntry(key: WorkGenerationalId): Boolean {
        // Locking on first keeps this read consistent with inserts and removals made by the other
        // map methods.
        synchronized(first!!) {
            return (second as LinkedHashMap<Any?, Any?>).containsKey(key)
        }
    }

    /**
     * A RemoteException from the wg call is logged through j_2.e and not propagated.
     */
    override fun c(value: b4.b_2) {
        try {
            (first as wg).t(value.a())
        } catch (e: RemoteException) {
            j_2.e("", e)
        }
    }

    /**
     * Gets a Yi from first, passes it the string in second and the given value through n, and
     * returns that same Yi.
     */
    override fun d(value: o_2): Yi {
        val yi = (first as Yi).d()
        yi.n(second as String, value)
        return yi
    }

    /**
     * Returns the removed token, or null if the key was absent.
     */
    fun removeEntry(key: WorkGenerationalId): w_2? {
        synchronized(first!!) {
            return (second as LinkedHashMap<Any?, Any?>).remove(key) as w_2?
        }
    }

    /**
     * The returned Lg wraps second even when the callback throws, because the exception is only
     * logged.
     */
    override fun f(o: Any?): Any? {
        val value = o as z_2
        val callback = first as wg
        try {
            callback.r2(ig(value))
        } catch (e: RemoteException) {
            j_2.e("", e)
        }
        return Lg(second as Kf)
    }

    /**
     * Matches go into a separate map and are removed afterward, because removing while iterating
     * the entries would throw ConcurrentModificationException. Example: keys (a, gen 0), (a, gen
     * 1) and (b, gen 0) with workSpecId a return the two a tokens in insertion order and leave
     * only (b, gen 0).
     */
    fun takeByWorkSpecId(workSpecId: String): List<Any?> {
        synchronized(first!!) {
            val map = second as LinkedHashMap<Any?, Any?>
            val result = LinkedHashMap<Any?, Any?>()
            for (entry in map.entries) {
                if ((entry.key as WorkGenerationalId).workSpecId == workSpecId) {
                    result[entry.key] = entry.value
                }
            }
            for (key in result.keys) {
                (second as LinkedHashMap<Any?, Any?>).remove(key as WorkGenerationalId)
            }
            return result.values.toList()
        }
    }

    /**
     * Keys compare by equality, so a repeated call with the same id and generation returns the
     * existing token and does not create a new one.
     */
    fun getOrCreateEntry(key: WorkGenerationalId): w_2 {
        synchronized(first!!) {
            val map = second as LinkedHashMap<Any?, Any?>
            return map.getOrPut(key) {
                w_2(key)
            } as w_2
        }
    }

    /**
     * The pager applies the insets first. Each child then receives the same unconsumed insets, so
     * a child that consumes them does not hide them from its siblings.
     */
    override fun onApplyWindowInsets(view: View, insets: p0_2): p0_2 {
        val applied = W_2.onApplyWindowInsets(view, insets)
        // When applied.isConsumed holds, the children are not visited.
        if (applied.isConsumed) {
            return applied
        }
        // Keep the smallest inset on each side over all children
        val rect = first as Rect
        // Seeding with the pager's own insets keeps the minima from exceeding them, and with no
        // children the result equals applied. Example: pager left 24 and children left 24 and 0
        // give left 0.
        rect.left = applied.systemWindowInsetLeft
        rect.top = applied.systemWindowInsetTop
        rect.right = applied.systemWindowInsetRight
        rect.bottom = applied.systemWindowInsetBottom
        val group: ViewGroup = second as ViewPager
        val childCount = group.childCount
        for (i in 0 until childCount) {
            val childInsets = W_2.dispatchApplyWindowInsets(group.getChildAt(i), applied)
            rect.left = Math.min(childInsets.systemWindowInsetLeft, rect.left)
            rect.top = Math.min(childInsets.systemWindowInsetTop, rect.top)
            rect.right = Math.min(childInsets.systemWindowInsetRight, rect.right)
            rect.bottom = Math.min(childInsets.systemWindowInsetBottom, rect.bottom)
        }
        // Returns the pager's insets with the system-window values replaced by the per-side
        // minima. The Rect in first is overwritten on every call.
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * Builds the File for the volley directory under the Context's cache dir on the first call
     * only and reuses it afterward. The directory is not created on disk here.
     */
    override fun a(): File {
        if ((first as File?) == null) {
            first = File((second as Context).cacheDir, "volley")
        }
        return first as File
    }
}
