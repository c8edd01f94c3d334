package com.fenvaro.promotion.statistics.po

/** Stands in for the maker's statistics library's event upload result (not served). */
class EventResult(val head: Head)
