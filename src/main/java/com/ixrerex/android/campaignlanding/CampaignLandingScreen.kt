/*
 * Holds one process-wide screen built from an injector and its component, and gates its use on a
 * create-then-start order. create asks the injector for the component and stores the result as the
 * single instance. start marks that instance as started and registers a push receiver on the
 * component's context. The internal get hands the stored instance out only after start has run.
 * The static helpers build or launch the web activity intent for a campaign, and recognise a
 * campaign push by a metadata key.
 */
package com.ixrerex.android.campaignlanding

import android.content.Context
import android.content.Intent

import com.ixrerex.android.campaignlanding.internal.builder.CampaignLandingComponent
import com.ixrerex.android.campaignlanding.internal.receiver.CampaignLandingReceiver
import com.ixrerex.android.campaignlanding.models.CampaignLandingPush
import com.ixrerex.android.campaignlanding.screens.web.CampaignWebActivity
import com.ixrerex.android.engage.Engage
import com.ixrerex.android.engage.EngagePushReceiver
import com.ixrerex.android.engage.model.PushMessage

import java.util.concurrent.atomic.AtomicBoolean

/**
 *
 * This is the entry point of the library, all interactions with it should happen through this class
 * To integrate the library inside your own app a custom injector must be created and used in the
 * [CampaignLandingScreen.create] Method
 *
 */
class CampaignLandingScreen
constructor(internal val injector : CampaignLandingInjector, internal val component : CampaignLandingComponent) {

    // Both flags belong to the instance, so every screen that create builds begins with neither
    // flag set.
    private var started = AtomicBoolean(false)
    private var created = AtomicBoolean(false)

    fun start() {
        if(!created.get()){
            throw IllegalStateException("You need to call create before start")
        }
        // The flag is set before the receiver is registered, so pushes that arrive after
        // registration can already use get.
        started.set(true)
        // Engage's text pushes reach the receiver that shows a campaign's notification.
        EngagePushReceiver.register(component.context(), CampaignLandingReceiver())
    }

    companion object {

        @JvmField
        var KEY_CAMPAIGN_LANDING_SCREEN = "campaign_landing_screen"
        private lateinit var instance : CampaignLandingScreen

        @JvmStatic
        fun create(injector : CampaignLandingInjector) : CampaignLandingScreen {
            // Each call replaces the stored instance, so get returns whichever screen was created
            // most recently.
            instance = CampaignLandingScreen(injector, injector.createCampaignComponent())
            if(instance.started.get()){
                throw IllegalStateException("You cant call start() before create")
            }
            instance.created.set(true)
            return instance
        }

        @JvmStatic
        fun createDefault(context: Context,config: CampaignLandingConfig,callback: CampaignLandingCallback,engage: Engage) : CampaignLandingScreen {
            return create(DefaultCampaignLandingInjector(context,config,callback,engage))
        }

        @JvmStatic
        internal fun get() : CampaignLandingScreen {
            // If create has never run, reading the lateinit instance throws
            // UninitializedPropertyAccessException before this check is reached.
            if(!instance.started.get()){
                throw IllegalStateException("You need to call CampaignLandingScreen.start(...) in your application class in onCreate")
            }
            return instance
        }

        @JvmStatic
        fun showCampaignLandingScreen(context: Context, campaign: CampaignLandingPush) {
            context.startActivity(getCampaignLandingScreenIntent(context, campaign))
        }

        @JvmStatic
        fun getCampaignLandingScreenIntent(context : Context, campaign : CampaignLandingPush) : Intent {
            return CampaignWebActivity.getCampaignLandingScreenIntent(context,campaign)
        }

        @JvmStatic
        fun isCampaignLandingScreenPush(pushMessage : PushMessage) : Boolean {
            // Null metadata gives false rather than an exception. Only the presence of the key is
            // checked, not its value.
            if (pushMessage.metadata() != null && pushMessage.metadata().containsKey(KEY_CAMPAIGN_LANDING_SCREEN)) {
                return true
            }
            return false
        }
    }
}
