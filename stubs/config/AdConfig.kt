package config

/** Stands in for the maker's ad SDK's ad config (not served). */
abstract class AdConfig
