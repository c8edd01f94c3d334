package states

import offers.ActionOffer

/**
 * The offers can't be offered: the catalogs failed to load (error null), or an in-app item is
 * already owned (error is the subscription held beside it, if any).
 */
class OffersError(val error: ActionOffer?) : OffersState()
