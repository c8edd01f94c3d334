package states

/** What the VIP screens show: the loaded offers, none, or an error. */
sealed class OffersState
