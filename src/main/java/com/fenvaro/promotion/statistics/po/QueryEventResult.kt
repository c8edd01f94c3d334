/*
 * Moshi-generated model for a response made of a head and a list of QueryEvent rows.
 */
package com.fenvaro.promotion.statistics.po

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QueryEventResult(
    @Json(name = "head") val head: Head,
    @Json(name = "data") val events: List<QueryEvent>,
)
