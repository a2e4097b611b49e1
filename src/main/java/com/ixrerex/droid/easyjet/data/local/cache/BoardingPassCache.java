/*
 * Queries and deletes boarding passes stored in a Realm database by exact matches on the "pnr",
 * "flightNumber", "username" and "departureDate" fields. The caller passes in the class to query
 * on each call. Reads run on the inherited realm and return at once. Every delete runs in an
 * asynchronous transaction, so a read made just after a delete may still see the passes being
 * deleted.
 */
package com.ixrerex.droid.easyjet.data.local.cache;

import android.content.Context;

import com.ixrerex.droid.easyjet.data.model.user.BoardingPass;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;

public class BoardingPassCache extends BaseRealmCache<BoardingPass> {

    private static final String PNR = "pnr";
    private static final String FLIGHT_NUMBER = "flightNumber";
    private static final String DEPARTURE_DATE = "departureDate";
    private static final String USERNAME = "username";


    public BoardingPassCache(final Context context) {
        super(context);
    }

    /**
     * Returns Realm's live RealmResults, which stay tied to this realm and its thread. Each
     * overload adds one more exact-match field, so the last one also filters on departureDate.
     */
    public Collection<BoardingPass> getGroup(Class boardingPassClass, String pnr) {
        return realm.where(boardingPassClass).equalTo(PNR, pnr).findAll();
    }

    public Collection<BoardingPass> getGroup(Class boardingPassClass, String pnr, String flightNumber, String username) {
        return realm.where(boardingPassClass).equalTo(PNR, pnr).equalTo(FLIGHT_NUMBER, flightNumber).equalTo(USERNAME, username).findAll();
    }

    public Collection<BoardingPass> getGroup(Class boardingPassClass, String pnr, String flightNumber, String username, String departureDate) {
        return realm.where(boardingPassClass).equalTo(PNR, pnr).equalTo(FLIGHT_NUMBER, flightNumber).equalTo(USERNAME, username).equalTo(DEPARTURE_DATE, departureDate).findAll();
    }

    /**
     * Copies the matches into a new ArrayList, so later inserts or deletes in Realm don't change
     * which objects the list holds, although each element is still a managed Realm object.
     */
    public Collection getAllByProperty(Class clazz, String field, String value) {
        RealmResults<RealmObject> boardingPasses = realm.where(clazz).equalTo(field, value).findAll();
        Collection boardingPassCollection = new ArrayList();

        for (RealmObject boardingPass : boardingPasses) {
            boardingPassCollection.add(boardingPass);
        }
        return boardingPassCollection;
    }

    public void removeAllBoardingPasses(final Class boardingPassClass) {
        // The lambda's realm parameter shadows the field. It is the background-thread instance
        // Realm supplies, and the query must run on it rather than on the caller's instance.
        realm.executeTransactionAsync(realm -> {
            realm.where(boardingPassClass).findAll().deleteAllFromRealm();
        });
    }

    public void removeAllBoardingPassesFor(final Class boardingPassClass, String pnr) {
        realm.executeTransactionAsync(realm -> {
            realm.where(boardingPassClass).equalTo(PNR, pnr).findAll().deleteAllFromRealm();
        });
    }

    public void removeBoardingPassesForFlight(final Class boardingPassClass, String pnr, String flightNumber, String userName) {
        realm.executeTransactionAsync(realm -> {
            realm.where(boardingPassClass)
                    .equalTo(PNR, pnr)
                    .equalTo(FLIGHT_NUMBER, flightNumber)
                    .equalTo(USERNAME, userName)
                    .findAll()
                    .deleteAllFromRealm();
        });
    }
}
