package vipstate

import billing.PrefsManager

/** The purchase state that the application watches from its start. */
object VipState {
    lateinit var prefsManager: PrefsManager
}
