/*
 * Realm cache of saved flights, with a lookup by user.
 */
package com.ixrerex.easyjet.cache;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.local.cache.BaseRealmCache;

import com.ixrerex.easyjet.domain.model.MyFlight;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;

public class MyFlightCacheService extends BaseRealmCache<MyFlight> {

    public MyFlightCacheService(Context context, Realm realmInstance) {
        super(context);
        // Uses the given Realm instead of the one the base class set, so callers can supply their
        // own instance.
        realm = realmInstance;
    }

    public MyFlightCacheService(Context context) {
        super(context);
    }

    /**
     * Collects every flight whose username matches into a new list; an unknown user gives an empty
     * list.
     */
    public Collection getAllForUser(String username) {
        RealmResults<MyFlight> results = realm.where(MyFlight.class).equalTo("username", username).findAll();
        Collection<RealmObject> parsedResultList = new ArrayList<>();
        for (RealmObject res : results) {
            parsedResultList.add(res);
        }
        return parsedResultList;
    }
}
