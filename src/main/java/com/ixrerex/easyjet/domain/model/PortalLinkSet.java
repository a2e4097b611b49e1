/*
 * Holds seven per-language PortalLinks (en, fr, it, de, nl, es, pt), and getMessageByLocale
 * returns the one for a two-letter code. No setter or constructor here fills the fields.
 */
package com.ixrerex.easyjet.domain.model;

public class PortalLinkSet {

    private PortalLink en;
    private PortalLink fr;
    private PortalLink it;
    private PortalLink de;
    private PortalLink nl;
    private PortalLink es;
    private PortalLink pt;

    private PortalLink getEn() {
        return en;
    }

    private PortalLink getFr() {
        return fr;
    }

    private PortalLink getIt() {
        return it;
    }

    private PortalLink getDe() {
        return de;
    }

    private PortalLink getEs() {
        return es;
    }

    private PortalLink getPt() {
        return pt;
    }

    /**
     * Unlike the other per-language getters, this one is public.
     */
    public PortalLink getNl() {
        return nl;
    }

    public PortalLink getMessageByLocale(String locale) {
        PortalLink localizedPortalLink;

        // Same lookup rules as the disruption-message lookup, plus an "nl" case. A null locale
        // throws NullPointerException. Unmatched or upper-case codes fall through the default
        // label to English. A language missing from the data returns null, with no fallback to
        // English.
        switch (locale) {
            default:
            case "en":
                localizedPortalLink = getEn();
                break;
            case "fr":
                localizedPortalLink = getFr();
                break;
            case "it":
                localizedPortalLink = getIt();
                break;
            case "de":
                localizedPortalLink = getDe();
                break;
            case "es":
                localizedPortalLink = getEs();
                break;
            case "pt":
                localizedPortalLink = getPt();
                break;
            case "nl":
                localizedPortalLink = getNl();
                break;
        }
        return localizedPortalLink;
    }
}
