/*
 * Caches boarding passes in the encrypted Realm. Single lookups use the key field; group queries
 * chain equality filters on pnr, flight number, username and departure date.
 */
package com.ixrerex.easyjet.cache;

import android.content.Context;

import com.ixrerex.easyjet.domain.model.BoardingPass;

import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;

public class BoardingPassCacheService extends AbstractRealmCacheService<BoardingPass> {

    public BoardingPassCacheService(Context context) {
        super(context);
    }

    @Override
    public RealmObject get(Class serialise, String query) {
        // Returns the first object whose key equals the query, or null when none matches.
        return (RealmObject) realm.where(serialise).equalTo("key", query).findFirst();
    }

    /**
     * Equality filter on any named field; the matches are collected into a new list.
     */
    public Collection getAllByProperty(Class serialise, String property, String query) {
        RealmResults<RealmObject> results = realm.where(serialise).equalTo(property, query).findAll();
        Collection<RealmObject> parsedResultList = new ArrayList<>();
        for (RealmObject res : results) {
            parsedResultList.add(res);
        }
        return parsedResultList;
    }

    public Collection<BoardingPass> getGroup(Class serialise, String pnr) {
        // Returns Realm's live results directly, without copying them into a list.
        return realm.where(serialise).equalTo("pnr", pnr).findAll();
    }


    public Collection<BoardingPass> getGroup(Class serialise, String pnr, String flightNumber, String username) {
        // Each added filter narrows the group; every field has to match exactly.
        return realm.where(serialise).equalTo("pnr", pnr).equalTo("flightNumber", flightNumber).equalTo("username", username).findAll();
    }

    public Collection<BoardingPass> getGroup(Class serialise, String pnr, String flightNumber, String username, String departureDate) {
        // Adds the departure date to the three-field match.
        return realm.where(serialise).equalTo("pnr", pnr).equalTo("flightNumber", flightNumber).equalTo("username", username).equalTo("departureDate", departureDate).findAll();
    }
}
