package com.ixrerex.droid.easyjet.ui.home.models

import com.google.gson.Gson

import cms.CmsModelParser

class HomeScreenCmsModelParser : CmsModelParser {

    override fun parse(json: String): HomeScreenCmsModel {
        // Malformed JSON makes Gson throw, and nothing here catches it.
        return Gson().fromJson(json, HomeScreenCmsModel::class.java)
    }
}
