/*
 * Builds the receiver's parser from ReceiverModule with its own Gson and a small config, then
 * feeds it pushes. A push counts as a campaign only when its metadata holds a
 * "campaign_landing_screen" entry. The parser turns that entry's JSON into the campaign and keeps
 * the push itself next to it.
 */
package com.ixrerex.android.campaignlanding.internal.receiver

import com.ixrerex.android.campaignlanding.CampaignLandingConfig
import com.ixrerex.android.campaignlanding.CampaignLandingScreen
import com.ixrerex.android.engage.model.PushMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A campaign push from engage, recognised and parsed as the receiver does, through ReceiverModule's Gson. */
class CampaignLandingParserTest {

    private val config = CampaignLandingConfig.builder()
        .tenantID("t1").cmsUrl("http://localhost/cms").notificationIcon(1).build()
    private val module = ReceiverModule()
    private val parser = module.parser(config, module.gson())

    /**
     * The arguments are positional: body, title, subtitle and image, then the ids, the sender, the
     * metadata and the data map. Only the metadata changes between tests.
     */
    private fun push(metadata: Map<String, String>) = PushMessage.create(
        "body", "Title", "sub", "http://localhost/i.png", null, "m1", "corr", "camp", "exec",
        "sender", metadata, mapOf("k" to "v"), null)

    @Test
    fun campaignPushParsedWithTheMessageKept() {
        // The metadata value is a JSON string, which the parser reads into the campaign's template
        // and title.
        val message = push(mapOf("campaign_landing_screen" to """{"template":"summer","title":"Sale"}"""))
        assertTrue(CampaignLandingScreen.isCampaignLandingScreenPush(message))

        val landing = parser.parse(message)
        assertEquals("summer", landing.campaign().template())
        assertEquals("Sale", landing.campaign().title())
        // The landing also carries the push's own fields, not only the campaign.
        val kept = landing.pushMessage()
        assertEquals("Title", kept.title())
        assertEquals("body", kept.text())
        assertEquals("sub", kept.subtitle())
        assertEquals("camp", kept.campaignID())
        assertEquals("sender", kept.from())
        assertEquals(mapOf("k" to "v"), kept.data())
    }

    @Test
    fun escapedCampaignJsonIsUnescapedAndOtherPushesAreNotCampaigns() {
        // Here the quotes are backslash-escaped, and the parser still reads the template, so it
        // unescapes the value first.
        val landing = parser.parse(push(mapOf(
            "campaign_landing_screen" to """{\"template\":\"t\",\"title\":\"T\"}""")))
        assertEquals("t", landing.campaign().template())
        // Metadata without the campaign key does not make a campaign push.
        assertFalse(CampaignLandingScreen.isCampaignLandingScreenPush(push(mapOf("x" to "y"))))
    }
}
