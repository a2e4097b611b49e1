/*
 * Checks which upgrade action ForceUpgradeConfig picks for an installed version, using a config
 * read by plain Gson with a single android section.
 */
package com.ixrerex.android.forcedupgrade

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

class ForceUpgradeConfigTest {

    private val config = Gson().fromJson(
        """{"android":{"minVersion":"2.10.0","optionalUpdate":["2.11.0"],"unsupported":["3.0.1"]}}""",
        ForceUpgradeConfig::class.java)

    @Test
    fun versionsOlderThanTheMinimumOrUnsupportedAreForced() {
        // 2.9.1 is older than 2.10.0 by number, though not by text.
        assertEquals(ForceUpgradeConfig.Action.FORCE, config.getAction("2.9.1"))
        // 3.0.1 is above the minimum, but it is listed as unsupported, so the upgrade is still
        // forced.
        assertEquals(ForceUpgradeConfig.Action.FORCE, config.getAction("3.0.1"))
        assertEquals(ForceUpgradeConfig.Action.OPTIONAL, config.getAction("2.11.0"))
        // A version equal to the minimum needs no upgrade, so the minimum itself is allowed.
        assertEquals(ForceUpgradeConfig.Action.NOT_NEEDED, config.getAction("2.10.0"))
    }
}
