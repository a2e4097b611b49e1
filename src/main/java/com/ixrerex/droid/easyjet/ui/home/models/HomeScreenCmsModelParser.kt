/*
 * Turns CMS JSON text into a HomeScreenCmsModel.
 */
package com.ixrerex.droid.easyjet.ui.home.models

import com.google.gson.Gson

import com.ixrerex.cmsandroid.parser.Parser

class HomeScreenCmsModelParser : Parser<HomeScreenCmsModel> {

    override fun parse(json: String): HomeScreenCmsModel {
        // Creates a new Gson instance on each call; malformed JSON makes Gson throw.
        return Gson().fromJson(json, HomeScreenCmsModel::class.java)
    }
}
