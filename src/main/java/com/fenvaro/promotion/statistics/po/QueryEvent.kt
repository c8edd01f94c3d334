/*
 * Moshi-mapped row that pairs an app id and event name with an integer value.
 */
package com.fenvaro.promotion.statistics.po

import com.squareup.moshi.Json

data class QueryEvent(
    @Json(name = "app_id") val appId: String,
    @Json(name = "ev_total") val eventName: String,
    @Json(name = "val") val value: Int
)
