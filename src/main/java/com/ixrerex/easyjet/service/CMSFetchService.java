/*
 * Loads portal link sets over the network through RestManager and returns the entry for the app's
 * language, lower-cased.
 */
package com.ixrerex.easyjet.service;

import android.content.Context;

import com.ixrerex.droid.common.utils.LanguageSettings;
import com.ixrerex.droid.easyjet.network.RestManager;
import com.ixrerex.easyjet.domain.model.PortalLink;
import com.ixrerex.easyjet.domain.model.PortalLinkSet;

public class CMSFetchService {

    private final RestManager restManager;

    /**
     * Read once in the constructor, so a language change later is not reflected in an existing
     * instance.
     */
    private final String locale;

    public CMSFetchService(Context context) {
        restManager = new RestManager(context);
        locale = LanguageSettings.get().getLanguage().toLowerCase();
    }

    public PortalLink getDisruptionPortalLink(){

        PortalLinkSet postLinkSet = restManager.getDisruptionPortalLink();

        return postLinkSet.getMessageByLocale(locale);

    }

    public PortalLink getFreeAccommodationPortalLink(){

        PortalLinkSet postLinkSet = restManager.getFreeAccommodationPortalLink();

        return postLinkSet.getMessageByLocale(locale);

    }



}
