package callbacks

/**
 * Ties an adapter to the screen that owns it; type tells which kind of owner it is
 * (4: an alert list fragment).
 */
class AdapterListener(val type: Int, val owner: Any)
