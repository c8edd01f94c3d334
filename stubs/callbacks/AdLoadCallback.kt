package callbacks

import base.LoadCallback

/** Stands in for the maker's ad SDK's ad load callback (not served). */
interface AdLoadCallback : LoadCallback<Unit>
