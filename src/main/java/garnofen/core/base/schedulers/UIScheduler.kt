package garnofen.core.base.schedulers

import re.g
import ue.a

object UIScheduler {
    /**
     * Evaluated on each read; this object holds no scheduler itself.
     */
    val instance: g get() = a.b()
}
