// Stand-in for Realm Java's RealmResults (Realm's native core does not run on the JVM): the
// objects a query found in the in-memory store, in order.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm, Collection<E> found) {
        super(found);
        this.realm = realm;
    }

    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        for (E object : this) {
            realm.store.remove(object);
            ((RealmObject) object).realm = null;
        }
        boolean any = !isEmpty();
        clear();
        return any;
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        RealmResults<E> sorted = new RealmResults<>(realm, this);
        sorted.sort(RealmQuery.comparator(fieldName, sortOrder));
        return sorted;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }
}
