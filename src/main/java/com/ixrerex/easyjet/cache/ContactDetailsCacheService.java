/*
 * Stores captured contact details under a key made of PNR and passenger id. The key is upper-cased
 * both on save and on lookup, so the match ignores case.
 */
package com.ixrerex.easyjet.cache;

import android.content.Context;

import com.ixrerex.easyjet.domain.model.CapturedContactDetails;

public class ContactDetailsCacheService extends AbstractRealmCacheService<CapturedContactDetails> {

    public ContactDetailsCacheService(Context context) {
        super(context);
    }

    public CapturedContactDetails getContactDetail(String pnr, String passengerId) {
        // The key is plain concatenation; pnr "ab12c" with passenger "1" gives "ab12c1", which the
        // lookup turns into "AB12C1".
        return get(CapturedContactDetails.class, pnr + passengerId);
    }

    public void saveContactDetails(CapturedContactDetails contactDetailsBean, String pnr, String passengerId) {
        String key = pnr + passengerId;
        // Upper-casing here matches the upper-cased query in get.
        contactDetailsBean.setKey(key.toUpperCase());
        put(contactDetailsBean);
    }

    public void removeContactDetail(CapturedContactDetails contactDetailsBean) {
        remove(CapturedContactDetails.class, contactDetailsBean);
    }

    @Override
    public CapturedContactDetails get(Class serialise, String query) {
        // The query is upper-cased so that it matches keys stored by saveContactDetails.
        return (CapturedContactDetails) realm.where(serialise).equalTo("key", query.toUpperCase()).findFirst();
    }
}
