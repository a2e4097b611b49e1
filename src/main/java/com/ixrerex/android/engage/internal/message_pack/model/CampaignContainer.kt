/*
 * Gson model of a campaign that holds a template and a title, filled either by Gson from JSON or
 * directly by build().
 */
package com.ixrerex.android.engage.internal.message_pack.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CampaignContainer {
    @Expose
    @SerializedName("template")
    lateinit var template: String

    @Expose
    @SerializedName("title")
    lateinit var title: String

    override fun toString(): String {
        return "CampaignContainer(template=$template, title=$title)"
    }

    /**
     * build() sets both lateinit fields; an instance Gson filled from JSON that lacks either key
     * throws when that field or toString is read.
     */
    companion object {
        /**
         * JvmStatic used to access by Java
         */
        @JvmStatic
        fun build(template: String, title: String): CampaignContainer {
            val campaignContainer = CampaignContainer()
            campaignContainer.template = template
            campaignContainer.title = title
            return campaignContainer
        }
    }
}
