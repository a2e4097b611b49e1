package com.ixrerex.droid.easyjet.data.model.cms

/**
 * Pairs a link with its title; Gson may leave either null.
 */
data class ClientHelpLink(val link: String?, val title: String?)
