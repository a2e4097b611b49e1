package garnofen.core.base.schedulers

import gf.a
import re.g

object JobScheduler {
    /**
     * This is a getter, so a.a() runs on every access and nothing is cached.
     */
    val instance: g get() = a.a()
}
