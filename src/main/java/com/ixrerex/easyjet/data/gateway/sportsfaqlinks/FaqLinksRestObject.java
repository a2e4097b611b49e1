/*
 * Holds one FaqLinkData per two-letter key, from de to pt; each field is bound to the key given in
 * its annotation.
 */
package com.ixrerex.easyjet.data.gateway.sportsfaqlinks;

public class FaqLinksRestObject {
    @aq.c_2(a = "de")
    public FaqLinkData de;
    @aq.c_2(a = "en")
    public FaqLinkData en;
    @aq.c_2(a = "es")
    public FaqLinkData es;
    @aq.c_2(a = "fr")
    public FaqLinkData fr;
    @aq.c_2(a = "it")
    public FaqLinkData it;
    @aq.c_2(a = "nl")
    public FaqLinkData nl;
    @aq.c_2(a = "pt")
    public FaqLinkData pt;
}
