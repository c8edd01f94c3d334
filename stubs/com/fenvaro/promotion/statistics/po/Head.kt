package com.fenvaro.promotion.statistics.po

/** Stands in for the maker's statistics library's response head (not served). */
class Head(val code: Int)
